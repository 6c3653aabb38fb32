/*
 * A title bar that inflates its own layout and fills in the title, back icon and optional right
 * icon from XML attributes. Clicks go through stored lambdas set by setListener. When no handler
 * is set, the back area falls back to the hosting activity's back handling. Each set method passes
 * the inner view to a block the caller supplies, so callers can style it freely.
 */
package com.velnerel.yydh.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velnerel.yydh.R
import com.velnerel.yydh.databinding.LayoutHeadBarBinding
import com.velnerel.yydh.ui.base.BaseActivity

class HeadBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) :
    FrameLayout(context, attributeSet, style) {

    private val binding: LayoutHeadBarBinding =
        LayoutHeadBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var onBackClickListener: (() -> Unit)? = null
    private var onRightIconClickListener: (() -> Unit)? = null

    private var title: String = ""
    /**
     * -1 means the attribute was absent, and the layout's own back icon is kept.
     */
    private var ivBack: Int = -1
    private var ivRight: Int = -1

    private var headElevation = 2

    private fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    init {
        attributeSet?.run {
            val typedArray = context.obtainStyledAttributes(this, R.styleable.HeadBar)
            // A missing title leaves the empty string, which still overwrites the title text in
            // init().
            title = typedArray.getString(R.styleable.HeadBar_head_title) ?: title
            ivBack = typedArray.getResourceId(R.styleable.HeadBar_iv_back, ivBack)
            ivRight = typedArray.getResourceId(R.styleable.HeadBar_iv_right, ivRight)
            headElevation = typedArray.getInt(
                R.styleable.HeadBar_head_bar_elevation,
                headElevation
            )
            typedArray.recycle()
        }

        init()
    }

    private fun init() {
        // The right icon stays hidden unless an icon is given in XML or setRightIcon is called.
        binding.ivRight.visibility = GONE

        binding.flBack.setOnClickListener {
            // Without a listener, the back area calls onBackPressed only when the context is a
            // BaseActivity; in any other context the click does nothing.
            if (onBackClickListener == null) {
                (context as? BaseActivity<*, *>)?.onBackPressed()
            } else {
                onBackClickListener?.invoke()
            }
        }

        binding.ivRight.setOnClickListener { onRightIconClickListener?.invoke() }

        setTitle { it.text = title }

        if (ivBack != -1) {
            setBackIcon {
                it.setImageResource(ivBack)
            }
        }

        if (ivRight != -1) {
            setRightIcon {
                it.setImageResource(ivRight)
            }
        }
    }

    /**
     * Replaces both handlers at once, so leaving out the second argument removes any earlier
     * right-icon handler.
     */
    fun setListener(
        onBackClickListener: () -> Unit,
        onRightIconClickListener: (() -> Unit)? = null
    ) {
        this.onBackClickListener = onBackClickListener
        this.onRightIconClickListener = onRightIconClickListener
    }

    fun setTitle(titleSetting: (TextView) -> Unit) {
        titleSetting(binding.tvTitle)
    }

    fun setBackIcon(backIconSetting: (ImageView) -> Unit) {
        backIconSetting(binding.ivBack)
    }

    fun setRightIcon(rightIconSetting: (ImageView) -> Unit) {
        // Makes both the container and the icon visible, since init() hid the icon.
        binding.flRight.visibility = VISIBLE
        binding.ivRight.visibility = VISIBLE
        rightIconSetting(binding.ivRight)
    }
}
