package com.welsalia.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import okhttp3.ResponseBody
import java.io.File

/** Saves a download to a file, and opens an app market on this app's page. */
object DownloadUtils {

    /** Hears a download's progress. */
    interface ProgressListener {
        fun onProgress(percent: Int)
        fun onDone(path: String)
        fun onFail(e: Exception)
    }

    /** Writes [body] to [path] (through a .tmp file), telling [listener] the progress; runs on the caller's thread. */
    @JvmStatic
    fun saveFile(context: Context, body: ResponseBody, path: String, listener: ProgressListener) {
        val target = File(path)
        val tmp = File("$path.tmp")
        try {
            val total = body.contentLength()
            var written = 0L
            body.byteStream().use { input ->
                tmp.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        written += n
                        if (total > 0) listener.onProgress((written * 100 / total).toInt())
                    }
                }
            }
            if (!tmp.renameTo(target)) throw java.io.IOException("cannot write $path")
            listener.onDone(path)
        } catch (e: Exception) {
            tmp.delete()
            listener.onFail(e)
        }
    }

    /** Opens this app's page in the market app of [brand] (null: any market); false when none can open it. */
    @JvmStatic
    fun openMarket(context: Context, brand: String?, packageName: String?, newTask: Boolean): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName ?: context.packageName}"))
        MARKETS[brand]?.let { intent.setPackage(it) }
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) return false
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    private val MARKETS = mapOf(
        "xiaomi" to "com.xiaomi.market",
        "oppo" to "com.heytap.market",
        "vivo" to "com.bbk.appstore",
        "huawei" to "com.huawei.appmarket",
        "honor" to "com.hihonor.appmarket"
    )
}
