/*
 * A singleton function that sets a TextView's text to the fixed title text.
 */
package ui.dialog

import android.widget.TextView

object TitleTextSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "提示"
    }
}
