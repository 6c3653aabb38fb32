package logging

import android.util.Log

/** The maker's framework class, written from its callers: the app's debug log. */
object AppLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("AppLogger", message)
    }
}
