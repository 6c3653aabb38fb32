/*
 * A singleton function that sets a TextView's text to the fixed cancel label.
 */
package ui.dialog

import android.widget.TextView

object CancelTextSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "取消"
    }
}
