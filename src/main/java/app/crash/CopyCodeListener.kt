/*
 * Click handler that copies the given code string to the system clipboard, then shows a
 * confirmation toast.
 */
package app.crash

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.welsalia.common.module.mine.crash.AhzyCrashActivity
import logging.ToastUtils

class CopyCodeListener(private val code: String?, private val activity: AhzyCrashActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // A null code skips the copy, but the toast still appears either way.
        if (code != null) {
            val clipboard =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("code", code))
        }
        ToastUtils.show(
            activity,
            "已复制"
        )
    }
}
