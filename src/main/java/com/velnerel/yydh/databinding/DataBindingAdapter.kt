package com.velnerel.yydh.databinding

import android.view.View
import android.view.ViewGroup

/** The status bar's height in pixels (0 where the system names none). */
private fun View.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

private fun View.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

/** Puts the view below the status bar: top margin = status bar height + [dp]. */
fun marginStatusBar(view: View, dp: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = view.statusBarHeight() + view.dp(dp)
    view.layoutParams = params
}

/** Keeps the view's content below the status bar: top padding = status bar height + [dp]. */
fun paddingStatusBar(view: View, dp: Int) {
    view.setPadding(view.paddingLeft, view.statusBarHeight() + view.dp(dp), view.paddingRight, view.paddingBottom)
}
