package ui.binding

import android.view.View
import app.click.DebouncedClickListener

/** A debounced click that runs a function. */
class FunctionClickListener(private val action: () -> Unit) : View.OnClickListener {
    private val debounced = DebouncedClickListener(View.OnClickListener { action() })

    override fun onClick(v: View) = debounced.onClick(v)
}
