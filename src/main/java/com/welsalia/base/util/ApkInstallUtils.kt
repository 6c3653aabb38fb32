/*
 * Opens a package file at a path with the system's package installer.
 */
package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/** Hands a downloaded package to the system installer. */
object ApkInstallUtils {
    @JvmStatic
    fun install(context: Context, path: String) {
        // NEW_TASK lets a context that is not an activity start the installer.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(File(path)), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
