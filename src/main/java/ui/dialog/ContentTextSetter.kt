/*
 * A singleton function that sets a TextView's text to fixed sample content.
 */
package ui.dialog

import android.widget.TextView

object ContentTextSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "这是一段内容"
    }
}
