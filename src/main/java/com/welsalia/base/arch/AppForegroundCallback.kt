package com.welsalia.base.arch

import android.app.Activity

/** What runs when an activity brings the app to the foreground; skipNext (when skipEnabled) skips it once. */
abstract class AppForegroundCallback {
    var skipNext: Boolean = false
    var skipEnabled: Boolean = false

    abstract fun handleActivity(activity: Activity)
}
