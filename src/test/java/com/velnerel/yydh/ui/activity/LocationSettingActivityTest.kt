/*
 * Tests the frequent-place screen's home and company slots through the shared MapAreaTestKit
 * helpers, resetting the database singleton and navigation engine before each test.
 * setThroughSearch clicks a slot, checks that it started SearchLocationActivity for a result with
 * that slot's type, and sends back an OK result carrying a Location. Assertions read the view
 * model's frequentLocationLive. A second start of the screen and a separately built HomeViewModel
 * show that a stored place is read back from the same store.
 */
package com.velnerel.yydh.ui.activity

import android.app.Activity
import android.content.Intent
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.ui.MapAreaTestKit
import com.velnerel.yydh.ui.MapAreaTestKit.click
import com.velnerel.yydh.ui.MapAreaTestKit.isShown
import com.velnerel.yydh.ui.MapAreaTestKit.start
import com.velnerel.yydh.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Frequent places: set a slot through the place search, change, clear, cancel; the store is shared. */
@RunWith(RobolectricTestRunner::class)
class LocationSettingActivityTest {

    /**
     * Clears the RoomManager singleton and destroys AMapNavi so nothing from an earlier test
     * carries over.
     */
    @Before
    fun fresh() = MapAreaTestKit.fresh()

    private val park = Location(22.52, 113.95, "深圳湾公园", "南山区")

    /** Clicks the slot, answers the place search it opens with [place]. */
    private fun setThroughSearch(screen: LocationSettingActivity, slotText: String, type: Int, place: Location) {
        click(screen, slotText)
        val search = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SearchLocationActivity::class.java.name, search.intent.component!!.className)
        // The default of -100 makes a missing extra fail against the expected type, 1 for home and
        // 2 for company in these tests.
        assertEquals(type, search.intent.getIntExtra("locationType", -100))
        // Delivers the result to the screen as if the search had returned this place for the slot.
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK,
            Intent().putExtra("locationType", type).putExtra("location", place))
        MapAreaTestKit.idle()
    }

    @Test
    fun unsetSlotIsSetThroughThePlaceSearchAndSurvivesARestart() {
        val screen = start(LocationSettingActivity::class.java)
        setThroughSearch(screen, "家", 1, park)
        assertEquals("深圳湾公园", screen.viewModel.frequentLocationLive.value!!.home!!.name)
        assertTrue(isShown(screen.window.decorView, "深圳湾公园"))

        // A fresh activity still shows the park, so the slot was persisted and not only held by
        // the first view model.
        val again = start(LocationSettingActivity::class.java)
        assertEquals("深圳湾公园", again.viewModel.frequentLocationLive.value!!.home!!.name)
    }

    @Test
    fun setSlotDialogChangesClearsOnlyItsSlotOrCancels() {
        val screen = start(LocationSettingActivity::class.java)
        setThroughSearch(screen, "家", 1, park)
        setThroughSearch(screen, "公司", 2, Location(22.54, 114.05, "市民中心", "福田区"))

        // cancel: nothing changes
        click(screen, "深圳湾公园")
        // clickInPopup searches the newest window showing the label, which is the dialog opened by
        // clicking the set slot.
        MapAreaTestKit.clickInPopup("取消")
        assertEquals("深圳湾公园", screen.viewModel.frequentLocationLive.value!!.home!!.name)

        // change: the place search again, the new place is stored
        click(screen, "深圳湾公园")
        MapAreaTestKit.clickInPopup("修改地址")
        // 修改地址 starts the place search again, and a result with type 1 replaces home.
        val search = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK,
            Intent().putExtra("locationType", 1).putExtra("location", Location(22.6, 114.0, "世界之窗", "南山区")))
        MapAreaTestKit.idle()
        assertEquals("世界之窗", screen.viewModel.frequentLocationLive.value!!.home!!.name)

        // clear: only home goes
        click(screen, "世界之窗")
        MapAreaTestKit.clickInPopup("删除地址")
        // Deleting home leaves company as it was.
        assertNull(screen.viewModel.frequentLocationLive.value!!.home)
        assertEquals("市民中心", screen.viewModel.frequentLocationLive.value!!.company!!.name)

        // the same store feeds the home page's view model
        val home = HomeViewModel(MapAreaTestKit.app())
        // refreshFrequentLocation reloads frequentLocation from the store the screen wrote to.
        home.refreshFrequentLocation()
        assertNull(home.frequentLocation.home)
        assertEquals("市民中心", home.frequentLocation.company!!.name)
    }
}
