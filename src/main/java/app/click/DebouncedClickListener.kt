/*
 * Forwards a click to callBack only when the last forwarded click is more than the interval
 * earlier.
 */
package app.click

import android.view.View

/**
 * 防抖点击
 */
class DebouncedClickListener(
    // 回调
    val callBack: View.OnClickListener,
    // 间隔 当为 null 时取 500 毫秒
    val intervalMillis: Int? = null
) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        // The interval defaults to 500 ms, and dropped clicks do not reset the timer.
        if (clickTime - lastClickTime > (intervalMillis ?: 500)) {
            lastClickTime = clickTime
            callBack.onClick(v)
        }
    }

}
