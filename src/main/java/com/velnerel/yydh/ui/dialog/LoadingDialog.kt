/*
 * Shows a modal spinner: when the view is built it starts a one-second rotation of the loading
 * image that repeats without end. The dialog only accepts centred display and closes on an outside
 * tap. Any dismiss, including one made through finishLoading, ends the animation before the base
 * class handles it.
 */
package com.velnerel.yydh.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.animation.LinearInterpolator
import com.velnerel.yydh.R
import com.velnerel.yydh.databinding.DialogLoadingBinding
import com.velnerel.yydh.ui.activity.NavigationActivity
import com.velnerel.yydh.ui.base.BaseDialog

class LoadingDialog(activity: NavigationActivity) : BaseDialog<DialogLoadingBinding, LoadingDialog>(activity) {
    /**
     * This is assigned only in initView, so onDismiss checks isInitialized before it touches the
     * animator.
     */
    lateinit var animator: ObjectAnimator

    override fun getLayoutId(): Int = R.layout.dialog_loading


    override fun initView() {

        // A 0 to 360 degree turn over 1000 ms with a linear interpolator and RESTART gives a
        // constant spin with no visible jump when it wraps.
        animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        animator.start()

    }

    override fun initListeners() {

    }

    override fun initData() {
        setOutsideDismissable(true)
    }

    override fun showWithGravity(gravity: Int) {
        // Any other gravity, such as Gravity.BOTTOM, throws IllegalArgumentException before the
        // base class shows anything.
        require(gravity == Gravity.CENTER) { "loading 仅允许居中显示" }
        super.showWithGravity(gravity)
    }


    /**
     * finishLoading(false) does nothing, and the dialog stays up and spinning.
     */
    fun finishLoading(dismiss: Boolean) {
        if (dismiss) dismiss()
    }

    override fun onDismiss() {
        // The animator repeats without end, so it keeps running until end() is called here.
        if (this::animator.isInitialized && animator.isStarted) {
            animator.end()
        }
        super.onDismiss()
    }

}
