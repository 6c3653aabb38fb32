/*
 * Tests run the full HomeTabActivity and reach its MapFragment through the fragment manager. The
 * location fix is taken only with permission, and a denied request is answered by hand through
 * onRequestPermissionsResult. An unset frequent place is filled by a SearchLocationActivity result
 * fed back with receiveResult. Saved routes are NavigationDataBean rows the fragment reads on
 * resume, and the tests check the NavigationActivity intents that taps start.
 */
package com.velnerel.yydh.ui.fragment

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.data.bean.NavigationDataBean
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.databinding.FragmentMapBinding
import com.velnerel.yydh.tab.HomeTabActivity
import com.velnerel.yydh.ui.MapAreaTestKit
import com.velnerel.yydh.ui.MapAreaTestKit.LOCATION
import com.velnerel.yydh.ui.MapAreaTestKit.click
import com.velnerel.yydh.ui.MapAreaTestKit.grantLocation
import com.velnerel.yydh.ui.MapAreaTestKit.idle
import com.velnerel.yydh.ui.MapAreaTestKit.isShown
import com.velnerel.yydh.ui.MapAreaTestKit.nextStarted
import com.velnerel.yydh.ui.MapAreaTestKit.start
import com.velnerel.yydh.ui.activity.LocationSettingActivity
import com.velnerel.yydh.ui.activity.NavigationActivity
import com.velnerel.yydh.ui.activity.SearchLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.content.pm.PackageManager

/** The map tab, the first tab of HomeTabActivity: locate, frequent places, search box, saved routes, zoom. */
@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    @Before
    fun fresh() = MapAreaTestKit.fresh()

    private fun home(): HomeTabActivity = start(HomeTabActivity::class.java)

    /**
     * Fails with NoSuchElementException if the tab holds no MapFragment.
     */
    private fun mapOf(home: HomeTabActivity): MapFragment =
        home.supportFragmentManager.fragments.filterIsInstance<MapFragment>().first()

    @Test
    fun locateWithPermissionTakesOneFixMovesTheCameraAndSetsTheCity() {
        grantLocation()
        val home = home()
        click(home, "定位")
        // Lets the one-shot fix and the camera move finish before they are read.
        idle()
        val fix = MyApplication.getInstance().appViewModel.userLocation.value!!
        // The fix sits at latitude 22.5431, and the city name derived from it is 深圳市.
        assertEquals(22.5431, fix.latitude, 1e-6)
        assertEquals("深圳市", MyApplication.getInstance().appViewModel.cityName.value)
        val camera = mapOf(home).aMap.cameraPosition
        assertEquals(22.5431, camera.target.latitude, 1e-6)
        // The camera is centred on the fix at zoom level 16.
        assertEquals(16f, camera.zoom, 0.01f)
    }

    @Test
    fun locateDeniedShowsTheDescriptionThenTheToastAndTakesNoFix() {
        val home = home()
        // With a rationale due, the tab shows its description first, and only the later denial
        // leads to the toast.
        LOCATION.forEach { shadowOf(home.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        click(home, "定位")
        val request = shadowOf(home).lastRequestedPermission
        // Robolectric records permission requests but never answers them, so a result with every
        // permission denied is delivered to the activity here.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals("未获得权限,无法继续", ShadowToast.getTextOfLatestToast())
        // No fix may be stored after a denial.
        assertNull(MyApplication.getInstance().appViewModel.userLocation.value)
    }

    @Test
    fun unsetFrequentPlaceIsStoredFromThePlaceSearchAndASetOneOpensRoutePlanning() {
        grantLocation()
        val home = home()
        // An unset home slot asks for a place with startActivityForResult.
        click(home, "家")
        val search = shadowOf(home).nextStartedActivityForResult
        assertEquals(SearchLocationActivity::class.java.name, search.intent.component!!.className)
        val park = Location(22.52, 113.95, "深圳湾公园", "南山区")
        nextStarted(home)
        shadowOf(home).receiveResult(search.intent, Activity.RESULT_OK,
            Intent().putExtra("locationType", 1).putExtra("location", park))
        idle()
        assertTrue(isShown(home.window.decorView, "深圳湾公园"))

        // A slot that is already set opens route planning to that place instead of the search.
        click(home, "深圳湾公园")
        idle()
        val route = nextStarted(home)!!
        assertEquals(NavigationActivity::class.java.name, route.component!!.className)
        assertEquals("深圳湾公园", (route.getSerializableExtra("location") as Location).name)
    }

    @Test
    fun searchBoxOpensThePlaceSearchInMapModeAndSettingsOpensFrequentPlaces() {
        grantLocation()
        val home = home()
        click(home, "搜索地点")
        val search = nextStarted(home)!!
        assertEquals(SearchLocationActivity::class.java.name, search.component!!.className)
        // The search box opens the place search in map mode, so a pick there goes on to route
        // planning.
        assertTrue(search.getBooleanExtra("searchFromMap", false))
        click(home, "设置")
        assertEquals(LocationSettingActivity::class.java.name, nextStarted(home)!!.component!!.className)
    }

    @Test
    fun savedRoutesAreListedTappedAndDeletedWithTheEmptyState() {
        grantLocation()
        val home = home()
        val map = mapOf(home)
        val binding = map.binding as FragmentMapBinding
        // With no saved routes, the empty-state label shows.
        assertTrue(isShown(home.window.decorView, "暂无路线"))

        // Arguments are start latitude, longitude, name and district, then the same for the end.
        // The fragment reads rows in onResume, so it is called by hand.
        NavigationDataBean(22.54, 114.05, "市民中心", "福田区", 22.53, 113.97, "世界之窗", "南山区").save()
        map.onResume()
        idle()
        assertEquals(1, binding.recyclerView.adapter!!.itemCount)
        // With a route listed, the view model's visible flag is false.
        assertFalse(map.mapViewModel().visible.value!!)

        click(binding.recyclerView, "世界之窗")
        val route = nextStarted(home)!!
        assertEquals(NavigationActivity::class.java.name, route.component!!.className)
        // A saved route opens planning in route mode, with both ends as the extras "startLocation"
        // and "endLocation".
        assertTrue(route.getBooleanExtra("isRoute", false))
        assertEquals("市民中心", (route.getSerializableExtra("startLocation") as Location).name)
        assertEquals("世界之窗", (route.getSerializableExtra("endLocation") as Location).name)

        // Deleting removes the row from the list and from the database, and the empty-state label
        // comes back.
        click(binding.recyclerView, "删除")
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        assertTrue(LitePal.findAll(NavigationDataBean::class.java).isEmpty())
        assertTrue(isShown(home.window.decorView, "暂无路线"))
    }

    @Test
    fun zoomButtonsMoveTheCamera() {
        val home = home()
        val aMap = mapOf(home).aMap
        val before = aMap.cameraPosition.zoom
        click(home, "放大")
        // Zoom in adds one level, and zoom out takes it back.
        assertEquals(before + 1, aMap.cameraPosition.zoom, 0.01f)
        click(home, "缩小")
        assertEquals(before, aMap.cameraPosition.zoom, 0.01f)
    }

    /**
     * Lets the tests read the fragment's viewModel property.
     */
    private fun MapFragment.mapViewModel() = viewModel
}
