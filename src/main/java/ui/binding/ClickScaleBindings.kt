/*
 * Lets layouts attach a new ClickScaleTouchListener to an ImageView through the bindClickScale
 * attribute.
 */
package ui.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object ClickScaleBindings {

    @JvmStatic
    @BindingAdapter("bindClickScale")
    fun applyClickScale(view: ImageView) {
        view.setOnTouchListener(ClickScaleTouchListener())
    }
}
