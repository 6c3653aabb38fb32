/*
 * Generic message dialog: callers set TextView configuration lambdas and an onConfirm callback,
 * and initView applies them to the title, content and both buttons. The title view is hidden if no
 * text ends up in it. The positive button runs onConfirm and then dismisses, while the negative
 * button only dismisses.
 */
package com.velnerel.yydh.ui.dialog

import android.view.View
import android.widget.TextView
import com.velnerel.yydh.R
import com.velnerel.yydh.databinding.DialogMessageBinding
import com.velnerel.yydh.ui.base.BaseActivity
import com.velnerel.yydh.ui.base.BaseDialog

class MessageDialog
@JvmOverloads
constructor(
    activity: BaseActivity<*, *>,
) : BaseDialog<DialogMessageBinding, MessageDialog>(activity) {

    companion object {
        const val DEFAULT_TYPE = 0

    }
    // This is called only by the positive button, before dismiss; if it is null, that button just
    // closes the dialog.
    var onConfirm: (() -> Unit)? = null

    // Each config lambda receives its TextView in initView. The defaults set in init are empty
    // lambdas that leave the layout's text as it is.
    var titleConfig: ((TextView) -> Unit)?

    var contentConfig: ((TextView) -> Unit)?

    val positiveConfig: ((TextView) -> Unit)?

    val negativeConfig: ((TextView) -> Unit)?

    val autoDismiss: Boolean




    init {
        titleConfig = { }
        contentConfig = { }
        positiveConfig = { }
        negativeConfig = { }
        autoDismiss = true
    }


    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_message
    }

    override fun initView() {
        // The configs run before the visibility check below, so a title written by titleConfig
        // keeps the title view visible.
        titleConfig?.invoke(binding.tvTitle)
        contentConfig?.invoke(binding.tvContent)
        positiveConfig?.invoke(binding.tvPositive)
        negativeConfig?.invoke(binding.tvNegative)
        // 根据标题是否为空来显示或隐藏标题视图
        binding.tvTitle.visibility = if (binding.tvTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun initListeners() {
        binding.tvPositive.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        binding.tvNegative.setOnClickListener {
            dismiss()
        }
    }

}
