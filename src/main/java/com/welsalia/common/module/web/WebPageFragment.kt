/*
 * Builds a vertical page in code: an optional bar with a back arrow and the title, then a WebView
 * that takes the remaining height. start packs the arguments into an intent for WebPageActivity,
 * which hands them to this fragment, and onCreateView reads them back.
 */
package com.welsalia.common.module.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * A page showing a url (or html text) under a title bar.
 * Arguments: url or html, title, need_close, close_color, need_toolbar, need_status_bar.
 */
class WebPageFragment : Fragment() {

    /** Hooks a caller may set before a page opens. */
    interface Callback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no arguments an empty bundle is used, so the toolbar shows, the title is null and
        // the WebView loads an empty document.
        val args = arguments ?: Bundle()
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The toolbar is on unless need_toolbar is explicitly false.
        if (args.getBoolean("need_toolbar", true)) {
            val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            bar.addView(TextView(context).apply {
                text = "‹"
                textSize = 24f
                setPadding(32, 16, 32, 16)
                // Closes the whole host activity, not just this fragment.
                setOnClickListener { requireActivity().finish() }
            })
            bar.addView(TextView(context).apply {
                text = args.getString("title")
                textSize = 18f
            })
            root.addView(bar)
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        val web = WebView(context).apply { webViewClient = WebViewClient() }
        // Height 0 with weight 1 gives the WebView all the height left under the bar, or the whole
        // height when there is no bar.
        root.addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val url = args.getString("url")
        // url wins when both are given; html is read only when url is absent.
        if (url != null) {
            web.loadUrl(url)
        } else {
            // Missing html loads an empty document with no base URL rather than failing.
            web.loadDataWithBaseURL(null, args.getString("html") ?: "", "text/html", "utf-8", null)
        }
        return root
    }

    companion object {
        /**
         * One static slot for all pages: setting it replaces any earlier Callback, and it outlives
         * any single page.
         */
        @JvmStatic
        var callback: Callback? = null

        /** Opens [url] titled [title] in WebPageActivity. */
        @JvmStatic
        fun start(
            context: Context, url: String, title: String, needClose: Boolean, closeColor: Int?,
            needToolbar: Boolean, needStatusBar: Boolean
        ) {
            val intent = Intent(context, WebPageActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("need_close", needClose)
                .putExtra("need_toolbar", needToolbar)
                .putExtra("need_status_bar", needStatusBar)
            // close_color is put only when given, so a reader can tell a missing color from any
            // Int value.
            closeColor?.let { intent.putExtra("close_color", it) }
            // Starting an activity from a context that is not an Activity, such as the application
            // context, requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
