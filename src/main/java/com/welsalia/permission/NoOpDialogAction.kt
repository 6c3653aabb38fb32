/*
 * A view-and-dialog callback with an empty body, so invoking it has no effect.
 */
package com.welsalia.permission

import android.app.Dialog
import android.view.View

object NoOpDialogAction : (View, Dialog) -> Unit {

    override fun invoke(view: View, dialog: Dialog) {
    }
}
