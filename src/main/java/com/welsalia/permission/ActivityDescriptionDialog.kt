/*
 * Fills a CommonDialog with a location-permission notice for an activity. When invoked, it pins
 * the dialog to the top at 90% width and sets a white, padded text view with black 16sp text as
 * its content. It also installs a shown action that does nothing.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velnerel.yydh.ui.base.BaseActivity
import com.rainy.dialog.CommonDialog

class ActivityDescriptionDialog(
    activity: BaseActivity<*, *>,
) : (CommonDialog) -> Unit {

    /**
     * The activity is kept only as the context for creating the text view.
     */
    private val fragmentActivity: FragmentActivity = activity
    private val description: String = "定位权限使用说明:需要开启定位权限，才能使用定位功能 "

    override fun invoke(dialog: CommonDialog) {
        dialog.setGravity(Gravity.TOP)
        dialog.setWidthRatio(0.9f)

        TextView(fragmentActivity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setBackgroundColor(Color.WHITE)
            setPadding(60, 60, 60, 60)
            text = description
            setTextColor(Color.BLACK)
            setTextSize(16f)
        }.also {
            dialog.contentView = it
        }

        dialog.onShown = NoOpDialogAction
    }
}
