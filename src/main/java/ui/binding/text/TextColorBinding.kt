/*
 * Binds android:textColor from a color string through Color.parseColor and applies it to the
 * TextView; a null value leaves the current color unchanged.
 */
package ui.binding.text

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object TextColorBinding {
    @JvmStatic
    @BindingAdapter("android:textColor")
    fun bindTextColor(view: TextView, res: String?) {
        val color = when (val value: Any? = res) {
            is String -> Color.parseColor(value)
            is Int -> value
            else -> return
        }
        view.setTextColor(color)
    }
}
