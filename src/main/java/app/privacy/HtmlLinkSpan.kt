package app.privacy

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.web.WebPageFragment

class HtmlLinkSpan(
    private val context: Context,
    private val color: Int?,
    private val html: String,
    private val title: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (html.startsWith("http://") || html.startsWith("https://") || html.startsWith("file://")) {
            WebPageFragment.start(context, html, title, false, null, true, true)
        } else {
            IntentStarter(context)
                .put("title", title)
                .put("html", html)
                .put("need_close", false)
                .put("need_toolbar", true)
                .put("need_status_bar", true)
                .put("close_color", null)
                .start(WebPageFragment::class.java)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            if (color == null) {
                val typedArray =
                    context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                ds.color = typedArray.getColor(0, -0xff0100)
                typedArray.recycle()
            } else {
                ds.color = color
            }
            ds.isUnderlineText = false
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
