/*
 * Fills a CommonDialog with a caller-supplied permission description for a fragment. It places the
 * dialog at the top at 90% width and shows the text in a white, padded view with black 16sp text.
 * The shown action is set to one that does nothing.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rainy.dialog.CommonDialog

class FragmentDescriptionDialog(
    private val fragment: Fragment,
    private val description: String,
) : (CommonDialog) -> Unit {

    override fun invoke(dialog: CommonDialog) {
        dialog.setGravity(Gravity.TOP)
        dialog.setWidthRatio(0.9f)

        // requireContext throws if the fragment is not attached when the dialog is built.
        TextView(fragment.requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(Color.WHITE)
            setPadding(60, 60, 60, 60)
            text = description
            setTextColor(Color.BLACK)
            setTextSize(16f)
        }.also {
            dialog.contentView = it
        }

        dialog.onShown = EmptyDialogAction
    }
}
