package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog showing [contentView], placed by setGravity(gravity) and setWidthRatio(width ratio of the screen);
 * [onShown] runs once the view is shown.
 */
open class CommonDialog : DialogFragment() {

    /** The content view. */
    var contentView: View? = null

    /** Runs with the content view and the dialog once shown. */
    var onShown: (View, Dialog) -> Unit = { _, _ -> }

    private var gravity = Gravity.CENTER
    private var widthRatio = 0f

    /** Where the dialog sits (Gravity). */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /** The dialog's width as a part of the screen's width (0: wrap the content). */
    fun setWidthRatio(widthRatio: Float) {
        this.widthRatio = widthRatio
    }

    fun showInFragment(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.name)
    }

    fun showInActivity(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val content = contentView ?: return null
        (content.parent as? ViewGroup)?.removeView(content)
        return content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onShown(view, requireDialog())
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(gravity)
        val width = if (widthRatio > 0f) (resources.displayMetrics.widthPixels * widthRatio).toInt()
        else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
