package ui.binding

import android.view.View
import app.click.DebouncedClickListener

/** A debounced click passed on to a listener. */
class ViewClickListener(listener: View.OnClickListener) : View.OnClickListener {
    private val debounced = DebouncedClickListener(listener)

    override fun onClick(v: View) = debounced.onClick(v)
}
