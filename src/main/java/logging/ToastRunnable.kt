/*
 * Holds a context and message so that a long Toast is shown only when run executes; that thread
 * needs a Looper, usually the main one.
 */
package logging

import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast

class ToastRunnable(
    context: ContextWrapper,
    message: String
) : Runnable {
    val context: Context = context
    val message: CharSequence = message

    override fun run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
