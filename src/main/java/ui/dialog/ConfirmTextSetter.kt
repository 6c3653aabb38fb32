/*
 * A singleton function that sets a TextView's text to the fixed confirm label.
 */
package ui.dialog

import android.widget.TextView

object ConfirmTextSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "确定"
    }
}
