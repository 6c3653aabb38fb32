/*
 * A view-and-dialog callback that ignores its arguments and does nothing.
 */
package com.welsalia.permission

import android.app.Dialog
import android.view.View

object EmptyDialogAction : (View, Dialog) -> Unit {

    override fun invoke(view: View, dialog: Dialog) = Unit
}
