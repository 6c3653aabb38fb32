/*
 * Shows an app-update prompt and carries out the update the user picks from it. The init block
 * builds the view from the shared dialog style. A confirm then goes through onClick, either
 * straight to downloadApk when the update is forced and a URL is known, or to openUpdate.
 * openUpdate tries a brand app store, then any store, then a download, then a web page. Both
 * buttons stay disabled while a download runs, and a failed request re-enables them after clearing
 * forceUpdate and downloadUrl.
 */
package com.welsalia.common.module.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.welsalia.base.util.ApkInstallUtils
import com.welsalia.common.CommonLogger
import com.welsalia.common.R
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.DownloadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class UpdateDialog(
    context: Activity, content: String?,
    val versionCode: Int, hideCancel: Boolean,
    var forceUpdate: Boolean, var downloadUrl: String?
) :
    Dialog(context, R.style.mydialog), View.OnClickListener {
    val cancelButton: TextView
    val confirmButton: TextView

    /**
     * A custom layoutId must still contain updateContent, updateCancel and updateConfirm, and
     * topImage when topImageRes is set, because these views are looked up and used without null
     * checks.
     */
    init {
        val style = CommonLogger.dialogStyle
        setContentView(style.layoutId ?: R.layout.dialog_update)
        style.topImageRes?.let {
            findViewById<ImageView>(R.id.topImage).setImageResource(it)
        }
        findViewById<TextView>(R.id.updateContent).text = content
        cancelButton = findViewById(R.id.updateCancel)
        confirmButton = findViewById(R.id.updateConfirm)
        style.confirmBackgroundRes?.let {
            confirmButton.background = AppCompatResources.getDrawable(context, it)
        }
        cancelButton.setOnClickListener(this)
        confirmButton.setOnClickListener(this)
        if (hideCancel) cancelButton.visibility = View.GONE
        // Back presses and outside touches cannot close the dialog, so only the buttons or an
        // explicit dismiss end it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun downloadApk(): Boolean {
        val filePath = context.externalCacheDir?.path ?: context.cacheDir.path
        // The name comes from versionCode, e.g. version 42 gives <cache dir>/42.apk, so any file
        // already at that path is reused instead of downloaded again.
        val fileSrc = "$filePath/${versionCode}.apk"
        // an already downloaded apk is installed directly
        if (java.io.File(fileSrc).exists()) {
            ApkInstallUtils.install(context, fileSrc)
            // Returning false means no download started, so callers leave both buttons enabled.
            return false
        }
        MainScope().launch(Dispatchers.IO) {
            val responseBody = try {
                val api = KoinJavaComponent.inject<AhzyApi>(AhzyApi::class.java).value
                // The !! relies on both callers having checked that downloadUrl is neither null
                // nor empty.
                api.download(downloadUrl!!)
            } catch (e: Exception) {
                // After this, the next confirm skips the forced download, and openUpdate skips its
                // download step and falls back to the web page.
                forceUpdate = false
                downloadUrl = null
                withContext(Dispatchers.Main) {
                    cancelButton.isEnabled = true
                    confirmButton.isEnabled = true
                }
                return@launch
            }
            DownloadUtils.saveFile(
                context, responseBody, fileSrc, UpdateProgressListener(this@UpdateDialog)
            )
        }
        // True tells the caller to disable both buttons until the download finishes or fails.
        return true
    }

    fun openUpdate() {
        //跳应用市场（无则下载）
        val brand = when (Build.MANUFACTURER.uppercase()) {
            "XIAOMI", "REDMI" -> "xiaomi"
            "OPPO", "ONEPLUS", "REALME" -> "oppo"
            "VIVO" -> "vivo"
            "HUAWEI" -> "huawei"
            "HONOR" -> "honor"
            else -> null
        }
        // openMarket reports whether a store was opened; this first call passes the brand, the
        // second passes none.
        val haveBrandMarket = DownloadUtils.openMarket(context, brand, null, false)
        if (haveBrandMarket) return
        //跳默认应用市场
        val haveMarket = DownloadUtils.openMarket(context, null, null, false)
        if (haveMarket) return
        //下载
        if (!downloadUrl.isNullOrEmpty()) {
            if (downloadApk()) {
                cancelButton.isEnabled = false
                confirmButton.isEnabled = false
            }
            return
        }
        val packageName = context.packageName
        // Last resort, reached only when no store opened and no download URL exists: a browser
        // page keyed by this app's package name.
        context.startActivity(Intent(
            Intent.ACTION_VIEW, Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=$packageName")
        ).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.updateCancel -> dismiss()
            // A forced update with a known URL downloads directly and bypasses the stores.
            R.id.updateConfirm -> if (forceUpdate && !downloadUrl.isNullOrEmpty()) {
                if (downloadApk()) {
                    cancelButton.isEnabled = false
                    confirmButton.isEnabled = false
                }
            } else openUpdate()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
