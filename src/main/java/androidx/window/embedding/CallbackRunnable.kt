/*
 * Runs one of two deferred callbacks, chosen by kind. Kind 0 forwards a split-info list to a split
 * listener wrapper's callback. Any other kind treats owner as a foreground handler and data as an
 * Activity. Both branches cast blindly, so an owner or data of the wrong type throws
 * ClassCastException when the runnable runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // the wrapper is internal to androidx.window; this is its own lambda

package androidx.window.embedding

import android.app.Activity
import com.welsalia.base.arch.AppForegroundCallback
import com.welsalia.common.AhzyApplication

class CallbackRunnable(
    val kind: Int,
    val owner: Any?,
    val data: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (owner as ExtensionEmbeddingBackend.SplitListenerWrapper).callback.accept(data as List<SplitInfo>)
            }
            else -> {
                val handler = owner as AppForegroundCallback
                val activity = data as Activity
                // The skip path needs both flags set. It clears skipNext so that only the next
                // activity is skipped, and it stamps the outer object's foregroundTime instead of
                // calling handleActivity. On this path the handler must also be an
                // ActivityCallback, or the cast below throws.
                if (handler.skipNext && handler.skipEnabled) {
                    handler.skipNext = false
                    val outer = (handler as AhzyApplication.ActivityCallback).outer
                    outer.foregroundTime = System.currentTimeMillis()
                } else {
                    handler.handleActivity(activity)
                }
            }
        }
    }
}
