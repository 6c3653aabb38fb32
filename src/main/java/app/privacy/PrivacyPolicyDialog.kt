/*
 * Consent dialog shown from the splash activity, with two clickable policy links embedded in its
 * message text. Agreeing stores a flag in SharedPreferences and continues the app launch through
 * the application. Disagreeing closes the host activity. The companion builds a standalone link
 * text backed by HtmlLinkSpan.
 */
package app.privacy

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.welsalia.common.AhzyApplication
import com.welsalia.common.R
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.module.SplashStartBlock

class PrivacyPolicyDialog(private val activity: Activity) :
    Dialog(activity, R.style.mydialog) {
    init {
        setContentView(R.layout.dialog_privacy_policy_layout)
        // Neither outside touches nor the back key dismiss the dialog, so the user must pick one
        // of the two buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tv_message = findViewById<TextView>(R.id.tv_message)
        tv_message!!.setLineSpacing(8f, 1f)
        // LinkMovementMethod is what makes the ClickableSpan links respond to taps; without it
        // they would render but do nothing.
        tv_message.movementMethod = LinkMovementMethod.getInstance()
        tv_message.text = "您点击“同意“即表示您已阅读并同意"
        val spannableString = SpannableString("《用户协议》")
        // Range 0 to 6 covers all six characters of 《用户协议》, the book-title marks included.
        spannableString.setSpan(
            PolicyLinkSpan(activity, 0, "《用户协议》"),
            0,
            6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Pieces are appended in order: prefix, agreement link, 以及, privacy link, then the
        // statement. Because of this, each span's offsets stay local to its own SpannableString.
        tv_message.append(spannableString)
        tv_message.append("以及")
        val spannableString1 = SpannableString("《隐私政策》")
        spannableString1.setSpan(
            PolicyLinkSpan(activity, 1, "《隐私政策》"),
            0,
            6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_message.append(spannableString1)
        tv_message.append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺： \n我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会使用您的个人信息用于您未授权的其他途径或目的。")
        findViewById<View>(R.id.btn_submit)!!.setOnClickListener {
            dismiss()
            // The cast requires the dialog to have been created with an AhzySplashActivity; any
            // other Activity makes it throw ClassCastException.
            val splashActivity = activity as AhzySplashActivity
            val sp: SharedPreferences = splashActivity.getSharedPreferences(
                splashActivity.packageName,
                Context.MODE_PRIVATE
            )
            // The preferences file is named after the package, and apply writes the
            // "sp_is_agreement" flag asynchronously before the launch continues.
            sp.edit().putBoolean("sp_is_agreement", true).apply()
            val application = splashActivity.getApplication() as AhzyApplication
            application.launch(SplashStartBlock(splashActivity, null))
        }
        findViewById<View>(R.id.tv_disagree)!!.setOnClickListener {
            dismiss()
            // Declining finishes the host activity without storing anything.
            activity.finish()
        }
    }

    companion object {
        fun createLinkText(
            context: Context,
            color: Int?,
            text: String,
            link: String
        ): SpannableString {
            val spanableString = SpannableString(text)
            // The span covers the whole text, for example indices 0 to 4 for "用户协议", and the same
            // text becomes the page title.
            spanableString.setSpan(
                HtmlLinkSpan(context, color, link, text),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spanableString
        }
    }
}
