package com.velnerel.yydh

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.velnerel.yydh.databinding.FragmentTabHomeBinding
import com.velnerel.yydh.tab.HomeTabActivity
import com.velnerel.yydh.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.busapi.BusApiStubServer
import java.io.File
import java.time.Duration

/** The app's start from its launcher, as the README's start command runs it: a screenshot of each screen goes to target/screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    private lateinit var busApi: BusApiStubServer

    @Before
    fun startStandIns() {
        busApi = BusApiStubServer.start(0)
        System.setProperty("busapi.url", busApi.url())
    }

    @After
    fun stopStandIns() = busApi.stop()

    @Test
    fun launcherReachesHomeTabsWithThreeTabs() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle()
        screenshot(splash, "1-splash-privacy")
        // First start: the privacy consent; agreeing goes on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_submit).performClick()
        val home = nextActivity(splash, HomeTabActivity::class.java) as HomeTabActivity
        val tabHost = (home.binding as FragmentTabHomeBinding).tabhost
        assertEquals(3, tabHost.tabWidget.tabCount)
        for (i in 0 until 3) {
            tabHost.tabWidget.getChildTabViewAt(i).performClick()
            idle()
            screenshot(home, "2-home-tab-$i")
        }
    }

    private fun nextActivity(from: Activity, type: Class<out Activity>): Activity {
        var intent: Intent? = null
        for (i in 0 until 400) {
            idle()
            intent = shadowOf(from).nextStartedActivity
            if (intent != null) break
            Thread.sleep(10)
        }
        assertTrue("no activity started from ${from.javaClass.simpleName}", intent != null)
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private fun idle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
