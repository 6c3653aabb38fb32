package ui.binding

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Shrinks a view a little while it is pressed; the touch goes on to the view. */
class ClickScaleTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        return false
    }
}
