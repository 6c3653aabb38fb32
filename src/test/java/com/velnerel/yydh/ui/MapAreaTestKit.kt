package com.velnerel.yydh.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the map-area screen tests share: permissions, looper pumping, finding views by their text. */
object MapAreaTestKit {
    val LOCATION = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    private fun exact(view: View, text: String) =
        (view as? android.widget.TextView)?.text?.toString() == text || view.contentDescription?.toString() == text

    fun app(): Application = ApplicationProvider.getApplicationContext()

    /** Leaves no state of an earlier test's app behind: the ssdh_db singleton and the navigation engine. */
    fun fresh() {
        com.velnerel.yydh.database.RoomManager.instance = null
        com.amap.api.navi.AMapNavi.destroy()
    }

    /** Pumps the main looper until [condition] holds (Room and coroutines answer from other threads). */
    fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            Thread.sleep(20)
            idle(1)
        }
        org.junit.Assert.assertTrue("condition not met", condition())
    }

    fun grantLocation() = shadowOf(app()).grantPermissions(*LOCATION)

    fun idle(times: Int = 6) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent))
            .setup().get().also { idle() }

    /** Every view under [root], depth first. */
    fun all(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()

    /** The view whose text or content description is [text], a shown one first. */
    fun find(root: View, text: String): View {
        val found = all(root).filter { exact(it, text) }
        val view = found.firstOrNull { it.isShown } ?: found.firstOrNull()
        assertNotNull("no view shows \"$text\"", view)
        return view!!
    }

    private val lastClicks = java.util.WeakHashMap<View, Long>()

    /** Clicks the view showing [text], or its nearest clickable parent. */
    fun click(root: View, text: String) {
        var view: View? = find(root, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        assertNotNull("nothing clickable around \"$text\"", view)
        // The app's click listeners drop a second click on the same view within 500 ms (wall clock).
        val since = System.currentTimeMillis() - (lastClicks[view] ?: 0L)
        if (since < 600) Thread.sleep(600 - since)
        lastClicks[view!!] = System.currentTimeMillis()
        view.performClick()
        idle()
    }

    fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun isShown(root: View, text: String): Boolean = all(root).any { it.isShown && exact(it, text) }

    /** Every window's root view (activities, dialogs, popups), oldest first. */
    fun windowRoots(): List<View> {
        val type = Class.forName("android.view.WindowManagerGlobal")
        val global = type.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (type.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    /** Clicks [text] in the newest window that shows it (a dialog or popup over the screen). */
    fun clickInPopup(text: String) {
        idle()
        val root = windowRoots().lastOrNull { isShown(it, text) }
        assertNotNull("no window shows \"$text\"", root)
        click(root!!, text)
    }
}

/** The first view of type [T] under [root], depth first. */
inline fun <reified T : View> firstOf(root: View): T? = firstOf(root, T::class.java)

fun <T : View> firstOf(root: View, type: Class<T>): T? {
    if (type.isInstance(root)) return type.cast(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) firstOf(root.getChildAt(i), type)?.let { return it }
    return null
}
