/*
 * Tests the main screen's three-page pager and the HomeFragment it hosts, clearing the RoomManager
 * singleton before each test. The shell opens on the middle page, and clicking tab labels moves
 * the pager while adShownFlags records one flag per page. The car-card test seeds a default car on
 * a background thread, then polls until the home page shows it. The place test clicks the
 * fragment's unset home slot and answers the search it starts. Labels are found only among shown
 * views, so text on pages that are off screen is skipped.
 */
package com.velnerel.yydh.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velnerel.yydh.database.RoomManager
import com.velnerel.yydh.database.table.Car
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.ui.fragment.HomeFragment
import com.velnerel.yydh.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The main shell: its three pages with their tab ad, and the home page's frequent places and car card. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun freshDatabase() {
        // With the singleton cleared, each test gets a newly built database object.
        RoomManager.instance = null
    }

    @Test
    fun tabsSwitchPagesWithOneAdRequestPerPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The pager starts on page 1, between 首页 and 我的.
        assertEquals(1, main.binding.vpMain.currentItem)
        click(main, "首页")
        assertEquals(0, main.binding.vpMain.currentItem)
        click(main, "我的")
        assertEquals(2, main.binding.vpMain.currentItem)
        // Flags are indexed by page, 0 to 2, after all three pages have been visited.
        assertEquals(listOf(true, false, true), main.adShownFlags)
    }

    @Test
    fun carCardShowsTheDefaultCar() {
        val db = RoomManager.getInstance(ApplicationProvider.getApplicationContext())
        // Room refuses the main thread, which is the test's thread, so the insert runs on an
        // executor and get() waits for it.
        Executors.newSingleThreadExecutor().submit(Callable { db.carDao().insert(Car("奥迪A4", "京A12345", "2020-05-01", "12000", true)) }).get()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, "首页")
        // Polls up to 200 rounds until the plate shows; it does not fail on timeout, so the
        // assertions below report the failure.
        repeat(200) { if (find(main.window.decorView, "京A12345") == null) { idle(); Thread.sleep(10) } }
        assertNotNull(find(main.window.decorView, "上牌时间:2020-05-01"))
        assertNotNull(find(main.window.decorView, "当前里程:12000"))
    }

    @Test
    fun unsetPlaceOpensTheSearchAndStoresItsResult() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, "首页")
        // single() fails unless exactly one HomeFragment is attached.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        (find(home.requireView(), "家")!!.parent as View).performClick()
        idle()
        val search = shadowOf(main).nextStartedActivityForResult
        assertEquals(SearchLocationActivity::class.java.name, search.intent.component!!.className)
        val place = Location(39.9, 116.4, "天安门", "东城区")
        // The result goes to the activity, and the test expects the fragment's view model to
        // receive and store it.
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK,
            Intent().putExtra("location", place).putExtra("locationType", 1))
        idle()
        assertEquals("天安门", (home.viewModel as HomeViewModel).frequentLocationLive.value!!.home!!.name)
        assertNotNull(find(home.requireView(), "天安门"))
    }

    private fun click(activity: Activity, label: String) {
        // Advances the main looper 600 ms of simulated time first, so tasks posted by earlier
        // steps have run before the label is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        find(activity.window.decorView, label)!!.performClick()
        idle()
    }

    private fun find(view: View, label: String): View? {
        // Only shown TextViews match, so the same label on a hidden page or view is skipped.
        if (view is TextView && view.text.toString() == label && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), label)?.let { return it }
        return null
    }

    /**
     * Each call advances the main looper 3 × 50 = 150 ms of simulated time.
     */
    private fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }
}
