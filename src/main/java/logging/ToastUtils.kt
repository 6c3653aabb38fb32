/*
 * Posts each toast to a main-looper handler so callers on any thread can show one; the fragment
 * form does nothing once the fragment has no context.
 */
package logging

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** Shows a toast on the main thread (body: ToastRunnable). */
object ToastUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(context: Context, message: String) {
        // Any Context that is not already a ContextWrapper is wrapped.
        val wrapper = context as? ContextWrapper ?: ContextWrapper(context)
        mainHandler.post(ToastRunnable(wrapper, message))
    }

    @JvmStatic
    fun show(fragment: Fragment, message: String) {
        fragment.context?.let { show(it, message) }
    }
}
