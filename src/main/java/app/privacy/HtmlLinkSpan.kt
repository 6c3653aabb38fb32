/*
 * Clickable text span that opens a web page fragment, given either a URL or inline html content.
 * It draws its text without underline, in the given color or else the theme's primary color.
 */
package app.privacy

import android.content.Context
import android.graphics.Color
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
        // Only these three scheme prefixes count as addresses; anything else, such as "<p>hi</p>",
        // is handed to the fragment under the "html" extra instead.
        if (html.startsWith("http://") || html.startsWith("https://") || html.startsWith("file://")) {
            WebPageFragment.start(context, html, title, false, null, true, true)
        } else {
            IntentStarter(context)
                .putExtra("title", title)
                .putExtra("html", html)
                .putExtra("need_close", false)
                .putExtra("need_toolbar", true)
                .putExtra("need_status_bar", true)
                .putExtra("close_color", null)
                .startFragment(WebPageFragment::class.java)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            // With no explicit color, the theme's colorPrimary is read, and Color.GREEN is used if
            // the theme lacks it.
            if (color == null) {
                val typedArray =
                    context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                ds.color = typedArray.getColor(0, Color.GREEN)
                // The TypedArray is recycled only after its color has been read.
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
