/*
 * Status bar helpers for an Activity's window: one sets the bar color and, when it is transparent,
 * draws content beneath the bar; the other toggles dark icons.
 */
@file:JvmName("WindowExtKt")

package app.window

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import kotlin.jvm.JvmOverloads

fun Activity.setImmersive(color: Int) = window.run {
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Only a transparent color lays the content out under the status bar.
    if (color == Color.TRANSPARENT) {
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
    statusBarColor = color
}

@JvmOverloads
fun Activity.setDarkMode(darkMode: Boolean = true) {
    window.run {
        val systemUiVisibility: Int = decorView.systemUiVisibility
        // Bitwise or and and-not keep the other visibility flags already set.
        decorView.systemUiVisibility = if (darkMode) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //添加
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() //去除
        }
    }
}
