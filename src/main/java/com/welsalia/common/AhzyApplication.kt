package com.welsalia.common

import android.app.Activity
import android.app.Application
import com.welsalia.base.arch.AppForegroundCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The application base; launch() runs a start block on the main thread for the app's lifetime. */
open class AhzyApplication : Application() {

    private val appScope = MainScope()

    /** When the app last came to the foreground (ms). */
    var foregroundTime: Long = 0L

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = appScope.launch(block = block)

    /** Stamps the foreground time when an activity brings the app back. */
    class ActivityCallback(val outer: AhzyApplication) : AppForegroundCallback() {
        override fun handleActivity(activity: Activity) {
            outer.foregroundTime = System.currentTimeMillis()
        }
    }
}
