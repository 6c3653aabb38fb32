/*
 * Clickable span that opens CommonUtil.agreementUrl() for mode 0 and CommonUtil.privacyUrl() for
 * any other mode in a web page fragment. It draws the link text in the theme's primary color,
 * without underline.
 */
package app.privacy

import android.app.Activity
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.common.CommonLogger
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.CommonUtil

class PolicyLinkSpan(private val context: Activity, private val mode: Int, private val title: String) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        // vivo 时为隐私政策页面设置空回调
        if (mode == 1 && CommonLogger.manufacturer(context) == "vivo") {
            WebPageFragment.callback = object : WebPageFragment.Callback {}
        }

        // Any mode other than 0, not just 1, opens privacyUrl().
        WebPageFragment.start(context, if (mode == 0) CommonUtil.agreementUrl() else CommonUtil.privacyUrl(), title, false, null, true, true)
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            val typedArray =
                context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            // Color.GREEN is the fallback when the theme defines no colorPrimary.
            ds.color = typedArray.getColor(0, Color.GREEN)
            typedArray.recycle()
            ds.isUnderlineText = false
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
