/*
 * Each test starts AhzyStubServer on a free port and points the "ahzy.url" system property at it
 * before MainActivity is built, so the mine tab's update check talks to that server. @After stops
 * the server and clears both properties. Results of network calls arrive off the main thread, so
 * the tests poll up to 300 times, idling the main looper and sleeping 10 ms each time. The local
 * click helper looks for a label in the MineFragment's view first, then in the whole window.
 */
package com.velnerel.yydh.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velnerel.yydh.ui.activity.MainActivity
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.module.web.WebPageActivity
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.CommonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.ahzyapi.AhzyStubServer
import java.io.File
import java.time.Duration

/** The mine tab (a page of MainActivity): version, the four pages, and the update check against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private var server: AhzyStubServer? = null

    @Before
    fun startServer() {
        // Port 0 lets the server pick any free port; url() reports the one it chose.
        server = AhzyStubServer.start(0)
        System.setProperty("ahzy.url", server!!.url())
    }

    @After
    fun stopServer() {
        server?.stop()
        // Cleared so the settings do not leak into later test classes in the same JVM.
        listOf("ahzy.url", "ahzy.stub.data").forEach { System.clearProperty(it) }
    }

    private fun mineTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, "我的")
        return main
    }

    @Test
    fun showsTheVersionAndItsRowsOpenTheirPages() {
        val main = mineTab()
        // The version name shown on the tab.
        assertTrue(find(main.window.decorView, "1.0.0") != null)
        val rows = mapOf(
            "联系我们" to AhzyApi.CONTACT_URL, "意见反馈" to AhzyApi.FEEDBACK_URL,
            "隐私政策" to CommonUtil.privacyUrl(), "用户协议" to CommonUtil.agreementUrl()
        )
        // Each row must start WebPageActivity with its page's url and with its own label as the
        // title.
        for ((label, url) in rows) {
            click(main, label)
            val page = shadowOf(main).nextStartedActivity
            assertEquals(WebPageActivity::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra("url"))
            assertEquals(label, page.getStringExtra("title"))
        }
    }

    @Test
    fun newerVersionShowsTheUpdateDialog() {
        val main = mineTab()
        click(main, "检查更新")
        // Polls for up to 300 rounds: the sleep gives the server's reply time to arrive, and the
        // idle delivers it on the main looper.
        repeat(300) { if (ShadowDialog.getLatestDialog() !is UpdateDialog) { idle(); Thread.sleep(10) } }
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        // 2 is the version code the server reports with its default data.
        assertEquals(2, dialog.versionCode)
    }

    @Test
    fun noNewerVersionGivesItsToast() {
        // Restarted with a data file set to version code 1, so no newer version is offered. The
        // property has to be set before start for the new server to see it.
        server!!.stop()
        val data = File.createTempFile("update", ".properties").apply { writeText("com.velnerel.yydh.versionCode=1\n") }
        System.setProperty("ahzy.stub.data", data.path)
        server = AhzyStubServer.start(0)
        System.setProperty("ahzy.url", server!!.url())
        val main = mineTab()
        click(main, "检查更新")
        repeat(300) { if (ShadowToast.getTextOfLatestToast() != "已是最新版本") { idle(); Thread.sleep(10) } }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    private fun click(activity: MainActivity, label: String) {
        // 600 ms of main-looper time lets pending work, such as a tab switch, settle before the
        // label is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // singleOrNull gives null for zero or several MineFragments, and the search then falls
        // back to the whole window.
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().singleOrNull()
        (mine?.view?.let { find(it, label) } ?: find(activity.window.decorView, label))!!.performClick()
        idle()
    }

    private fun find(view: View, label: String): View? {
        // Only a TextView whose text matches exactly and that is on screen counts. The search is
        // depth-first, so the first match in child order wins.
        if (view is TextView && view.text.toString() == label && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), label)?.let { return it }
        return null
    }

    private fun idle() {
        // Three 50 ms steps let work that the first step posts also run.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }
}
