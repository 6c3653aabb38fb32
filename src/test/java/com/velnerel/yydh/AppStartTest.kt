/*
 * Robolectric tests that start the app the way the launcher does. They follow it from the consent
 * dialog on SplashActivity to HomeTabActivity and its three tabs. Before each test, two local
 * servers start on free ports, and their addresses go into the busapi.url and ahzy.url settings;
 * they stop after the test. startFromLauncher builds the splash, and nextActivity polls for the
 * next started intent, then builds that activity. idle pushes the main looper forward between
 * steps. The preference sp_is_agreement, in the preferences named after the package, records
 * whether the user agreed.
 */
package com.velnerel.yydh

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.context.resources as appResources
import com.velnerel.yydh.databinding.FragmentTabHomeBinding
import com.velnerel.yydh.tab.HomeTabActivity
import com.velnerel.yydh.ui.MapAreaTestKit
import com.velnerel.yydh.ui.activity.SplashActivity
import com.velnerel.yydh.ui.fragment.MineFragment
import com.welsalia.common.module.web.WebPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import stubs.ahzyapi.AhzyStubServer
import stubs.busapi.BusApiStubServer
import java.io.File
import java.time.Duration

/**
 * The app's start from its launcher (the README's start command runs this class): a screenshot of each screen it
 * reaches goes to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    /**
     * Recreated in every test, so each test gets its own port and an empty request history.
     */
    private lateinit var busApi: BusApiStubServer
    private lateinit var makerServer: AhzyStubServer
    /**
     * Read on each use, so it always gives the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun startStandIns() {
        // Port 0 lets the server choose a free port, and url() reports it. The system property
        // then points BusApiService.URL at that address.
        busApi = BusApiStubServer.start(0)
        System.setProperty("busapi.url", busApi.url())
        makerServer = AhzyStubServer.start(0)
        System.setProperty("ahzy.url", makerServer.url())
    }

    @After
    fun stopStandIns() {
        // Both are stopped after every test, because each test starts its own pair.
        busApi.stop()
        makerServer.stop()
    }

    @Test
    fun launcherShowsConsentThenHomeTabsWithThreeTabs() {
        val splash = startFromLauncher()
        // ShadowDialog keeps the last dialog shown, which here is the splash's consent dialog.
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        screenshot(splash, "1-splash-privacy", consent)
        consent.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getBoolean("sp_is_agreement", false))

        // nextActivity only checks that the splash asked for HomeTabActivity. It then builds that
        // activity itself, because Robolectric does not start activities on its own.
        val home = nextActivity(splash, HomeTabActivity::class.java) as HomeTabActivity
        assertEquals(app.resources, appResources)
        val tabHost = (home.binding as FragmentTabHomeBinding).tabhost
        assertEquals(3, tabHost.tabWidget.tabCount)
        // Only the selected tab shows its selected (blue) icon.
        fun selectedIcons() = (0 until 3).map { tab ->
            val icon = tabHost.tabWidget.getChildTabViewAt(tab).findViewById<TextView>(com.welsalia.base.R.id.ivTabIcon)
            (icon.compoundDrawables[0] as GradientDrawable).color!!.defaultColor == 0xFF3673EC.toInt()
        }
        assertEquals(listOf(true, false, false), selectedIcons())
        screenshot(home, "2-home-tab-0")
        // The order 1, 2, 0 selects every tab once and ends back on the first. Each tab is
        // therefore checked both as the selected tab and as an unselected one.
        for (i in listOf(1, 2, 0)) {
            tabHost.tabWidget.getChildTabViewAt(i).performClick()
            idle()
            assertEquals(i, tabHost.currentTab)
            assertEquals((0 until 3).map { it == i }, selectedIcons())
            // The interstitial request of each tab comes once: no ad comes and the tab is marked as asked.
            assertTrue(home.tabSelectionStates[i])
            screenshot(home, "2-home-tab-$i")
        }
    }

    @Test
    fun aSecondStartGoesStraightOn() {
        // commit writes at once, so the splash reads the saved agreement when it starts.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).commit()
        val splash = startFromLauncher()
        // When the agreement is already stored, no dialog is shown, and the splash goes straight
        // on to the home tabs.
        assertNull(ShadowDialog.getLatestDialog())
        nextActivity(splash, HomeTabActivity::class.java)
    }

    @Test
    fun mineTabStaysLiveAfterAnotherTab() {
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).commit()
        val home = nextActivity(startFromLauncher(), HomeTabActivity::class.java) as HomeTabActivity
        val tabs = (home.binding as FragmentTabHomeBinding).tabhost.tabWidget
        // The path 2, 0, 2 leaves the third tab and comes back to it. single() below then fails if
        // coming back made a second MineFragment or removed the first one.
        for (i in listOf(2, 0, 2)) {
            tabs.getChildTabViewAt(i).performClick()
            idle()
        }
        val mine = home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        assertTrue(MapAreaTestKit.isShown(mine, "1.0.0"))
        MapAreaTestKit.click(mine, "联系我们")
        assertEquals(WebPageActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeClosesTheApp() {
        val splash = startFromLauncher()
        // Disagreeing must finish the splash without starting anything, and must leave
        // sp_is_agreement unset.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_disagree).performClick()
        idle()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getBoolean("sp_is_agreement", false))
    }

    @Test
    fun consentLinksOpenTheAgreementAndPrivacyPages() {
        // The test only compares the end of the url extra. WebPageActivity is never built here, so
        // these addresses are never requested.
        System.setProperty("agreement.url", "http://127.0.0.1:1/agreement.html")
        System.setProperty("privacy.url", "http://127.0.0.1:1/privacy.html")
        val splash = startFromLauncher()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message)
        // zip pairs the spans in text order with the pages, so the first span must open the
        // agreement and the second the privacy page.
        val spans = (message.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, spans.size)
        for ((span, page) in spans.zip(listOf("agreement.html", "privacy.html"))) {
            span.onClick(message)
            // nextStartedActivity takes an intent off Robolectric's queue, so each pass of the
            // loop sees the intent that its own click started.
            val opened = shadowOf(splash).nextStartedActivity
            assertEquals(WebPageActivity::class.java.name, opened.component!!.className)
            assertTrue(opened.getStringExtra("url")!!.endsWith(page))
        }
    }

    private fun startFromLauncher(): Activity {
        // The manifest's launcher entry gives this intent; it is null when no activity is marked
        // as the launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull(launch)
        // setup() runs create, start, post-create, resume and visible. idle() then runs what the
        // splash posted right away.
        return Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get().also { idle() }
    }

    private fun nextActivity(from: Activity, type: Class<out Activity>): Activity {
        var intent: Intent? = null
        // Up to 400 rounds. Each round moves the looper clock 250 ms and then sleeps 10 ms of real
        // time, so background work has up to about 4 s to start the next activity.
        for (i in 0 until 400) {
            idle()
            intent = shadowOf(from).nextStartedActivity
            if (intent != null) break
            Thread.sleep(10)
        }
        assertNotNull("no activity started from ${from.javaClass.simpleName}", intent)
        // The started intent must name exactly the expected class.
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private fun idle() {
        // 5 steps of 50 ms move the main looper's clock 250 ms, running every task due in that
        // time, delayed posts included.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    private fun screenshot(activity: Activity, name: String, dialog: Dialog? = null) {
        val root = activity.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, which a view that was never laid out
        // would give.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let { view ->
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
        }
        // The path is relative to the directory the tests run from.
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
