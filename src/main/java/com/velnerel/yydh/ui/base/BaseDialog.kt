package com.velnerel.yydh.ui.base

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.f_2
import razerdp.basepopup.h_2

abstract class BaseDialog<VB: ViewDataBinding, D: BaseDialog<VB, D>>(
    activity: BaseActivity<*, *>
): BasePopupWindow(activity) {

    private val bindingCallback: (VB) -> Unit = DefaultBindingAction
    private var outsideDismissEnabled = false
    lateinit var binding: VB


    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun initListeners()


    final override fun f(contentView: View) {
        binding = DataBindingUtil.bind(contentView) ?: return
        initView()
        initData()
        initListeners()
        bindingCallback(binding)
    }

    open fun showWithGravity(gravity: Int) {
        val layoutId = getLayoutId()
        val config = p
        val context = context ?: f_2.c
        var contentView: View? = null
        // Inflate the layout and take over its gravity and margins into the popup config
        try {
            val parent = FrameLayout(context)
            contentView = LayoutInflater.from(context).inflate(layoutId, parent, false)
            val lp = contentView.getLayoutParams()
            if (lp != null) {
                if (config.E == 0) {
                    if (lp is LinearLayout.LayoutParams) {
                        config.E = lp.gravity
                    } else if (lp is FrameLayout.LayoutParams) {
                        config.E = lp.gravity
                    }
                }
                config.L = when (lp) {
                    is ViewGroup.MarginLayoutParams -> ViewGroup.MarginLayoutParams(lp)
                    else -> ViewGroup.MarginLayoutParams(lp)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            contentView = null
        }
        y = h_2(this, contentView)
        if (getContext() != null) y.run()
        config.E = gravity
        config.v = if (!outsideDismissEnabled) config.v and (1.inv()) else config.v or 1
        config.l(false)

        i(null, false)
    }

    companion object {
        fun <VB: ViewDataBinding, D: BaseDialog<VB, D>> showCenter(dialog: BaseDialog<VB, D>) {
            dialog.showWithGravity(Gravity.CENTER)
        }
    }

}
