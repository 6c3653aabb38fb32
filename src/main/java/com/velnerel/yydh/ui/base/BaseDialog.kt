/*
 * Base for data-bound popups. showWithGravity sets the layout, the position and the outside-tap
 * rule, then shows the popup. Once the content view exists, onViewCreated binds it and runs the
 * subclass hooks in order.
 */
package com.velnerel.yydh.ui.base

import android.view.Gravity
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import razerdp.basepopup.BasePopupWindow

abstract class BaseDialog<VB: ViewDataBinding, D: BaseDialog<VB, D>>(
    activity: BaseActivity<*, *>
): BasePopupWindow(activity) {

    private val bindingCallback: (VB) -> Unit = DefaultBindingAction
    /**
     * Off by default. It must be set before showWithGravity, the only place it is applied.
     */
    private var outsideDismissEnabled = false
    lateinit var binding: VB


    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun initListeners()


    final override fun onViewCreated(contentView: View) {
        // If the content view has no data binding, binding stays uninitialized and none of the
        // hooks run.
        binding = DataBindingUtil.bind(contentView) ?: return
        initView()
        initData()
        initListeners()
        // This is the no-op DefaultBindingAction, since the field is private and never reassigned.
        bindingCallback(binding)
    }

    open fun showWithGravity(gravity: Int) {
        setContentView(getLayoutId())
        setPopupGravity(gravity)
        setOutSideDismiss(outsideDismissEnabled)
        showPopupWindow()
    }

    fun setOutsideDismissable(enabled: Boolean) {
        outsideDismissEnabled = enabled
    }

    companion object {
        fun <VB: ViewDataBinding, D: BaseDialog<VB, D>> showCenter(dialog: BaseDialog<VB, D>) {
            dialog.showWithGravity(Gravity.CENTER)
        }
    }

}
