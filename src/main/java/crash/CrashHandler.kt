/*
 * Uncaught-exception handler that lets an optional filter claim a crash. Unclaimed crashes pass on
 * to previousHandler, and both fields stay null until set.
 */
package crash

class CrashHandler : Thread.UncaughtExceptionHandler {
    var previousHandler: Thread.UncaughtExceptionHandler? = null
    var filter: ((Thread, Throwable) -> Boolean)? = null

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            // A null filter or a false result falls through to the previous handler; true stops
            // here.
            if (filter?.invoke(t, e) == true) return
            previousHandler?.uncaughtException(t, e)
        } catch (ignored: Exception) {
            // Exceptions from the handlers are ignored
        }
    }
}
