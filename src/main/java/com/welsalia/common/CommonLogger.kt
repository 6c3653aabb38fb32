package com.welsalia.common

import android.content.Context
import android.os.Build

/** Device facts, the update dialog's style, and the mark set before a permission request. */
class CommonLogger private constructor() {

    /** Set before the system permission dialog shows, so coming back from it is not taken for a new start. */
    var permissionRequesting: Boolean = false

    /** Overrides for the update dialog (none here). */
    class DialogStyle(val layoutId: Int? = null, val topImageRes: Int? = null, val confirmBackgroundRes: Int? = null)

    companion object {
        @JvmField
        val instance = CommonLogger()

        @JvmField
        val dialogStyle = DialogStyle()

        @JvmStatic
        fun manufacturer(context: Context): String = Build.MANUFACTURER.lowercase()

        @JvmStatic
        fun beforePermissionRequest(logger: CommonLogger) {
            logger.permissionRequesting = true
        }
    }
}
