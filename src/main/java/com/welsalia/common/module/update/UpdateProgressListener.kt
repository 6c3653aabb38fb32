/*
 * Relays a download's progress callbacks to the update dialog, posting each to the main looper
 * because DownloadUtils.saveFile reports on the caller's thread. Progress becomes the confirm
 * button's text, success dismisses the dialog and then installs the file, and failure re-enables
 * both buttons.
 */
package com.welsalia.common.module.update

import android.os.Handler
import android.os.Looper
import com.welsalia.base.util.ApkInstallUtils
import com.welsalia.common.util.DownloadUtils

/** Shows the update download's progress on the dialog, then installs it. */
class UpdateProgressListener(private val dialog: UpdateDialog) : DownloadUtils.ProgressListener {
    private val main = Handler(Looper.getMainLooper())

    override fun onProgress(percent: Int) {
        main.post { dialog.confirmButton.text = "$percent%" }
    }

    override fun onDone(path: String) {
        main.post {
            dialog.dismiss()
            ApkInstallUtils.install(dialog.context, path)
        }
    }

    override fun onFail(e: Exception) {
        main.post {
            dialog.cancelButton.isEnabled = true
            dialog.confirmButton.isEnabled = true
        }
    }
}
