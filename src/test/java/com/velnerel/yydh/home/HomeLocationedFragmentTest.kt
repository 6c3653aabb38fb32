/*
 * Robolectric tests for HomeLocationedFragment, the second tab of HomeTabActivity. Location
 * permissions are granted and a local BusApiStubServer answers the bus requests. The
 * amap.stub.errorCode and amap.stub.city settings shape the location fix, and each test that sets
 * them has them cleared afterwards. openTab builds the home activity and selects the tab.
 * waitUntil polls the looper until city, weather and stations have loaded. The tests cover the
 * expanding line names, the real-time cards, saving favourites through RoomManager, the city
 * picker and line search intents, retry after a failed fix, and the arrival texts bound from a
 * NearbyBusBean.
 */
package com.velnerel.yydh.home

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.model.LatLng
import com.velnerel.yydh.data.bean.NearbyBusBean
import com.velnerel.yydh.data.database.RoomManager
import com.velnerel.yydh.databinding.FragmentTabHomeBinding
import com.velnerel.yydh.databinding.ItemNearbyBusBinding
import com.velnerel.yydh.databinding.ItemNearbyBusDetailBinding
import com.velnerel.yydh.tab.HomeTabActivity
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.FragmentHostActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.busapi.BusApiStubServer
import java.time.Duration

/** The nearby-bus tab (second tab of HomeTabActivity) on the location stand-in and the bus API stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeLocationedFragmentTest {
    private lateinit var busApi: BusApiStubServer

    @Before
    fun setUp() {
        busApi = BusApiStubServer.start(0)
        System.setProperty("busapi.url", busApi.url())
        // With both permissions granted up front, the tab goes straight to locating, without
        // asking for permission.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // a fresh subway_db in each test's data directory
        RoomManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        busApi.stop()
        // Cleared after every test, so a failing or cityless fix does not carry over into the next
        // test.
        System.clearProperty("amap.stub.errorCode")
        System.clearProperty("amap.stub.city")
    }

    @Test
    fun locatesThenShowsCityWeatherAndNearestStations() {
        val tab = openTab()
        // City, weather and stations arrive from separate requests, so all three are waited on
        // together.
        waitUntil { tab.cityList?.cityid != null && tab.binding.weatherQingkuangTv.text.isNotEmpty() && stations(tab).itemCount > 0 }
        assertEquals("深圳市", tab.binding.headerTitle.text.toString())
        assertEquals("440300", tab.cityList!!.cityid)
        assertEquals(View.VISIBLE, tab.binding.locationSuccessLinear.visibility)
        assertEquals("多云", tab.binding.weatherQingkuangTv.text.toString())
        val list = (stations(tab) as HomeLocationedFragment.MyBaseAdapter).currentList
        assertEquals("市民中心", list[0].title)
        // xydistance is a text number. The list must be ordered nearest first.
        val distances = list.map { it.xydistance!!.toInt() }
        assertEquals(distances.sorted(), distances)
    }

    @Test
    fun lineNamesExpandAndALineShowsItsRealTimeCards() {
        val tab = openTab()
        waitUntil { tab.cityList?.cityid != null && stations(tab).itemCount > 0 }
        // Row 0 is the nearest station, 市民中心.
        val row = stationRow(tab)
        // 市民中心: M390, 26路, 113路 - two shown collapsed, all after 展开
        assertEquals(2, row.nearbyBusCollasp.adapter!!.itemCount)
        // The same control expands and collapses the row; its label turns to "收起" while the row is
        // expanded.
        row.collaspTv.performClick()
        idle()
        assertEquals(3, row.nearbyBusCollasp.adapter!!.itemCount)
        assertEquals("收起", row.collaspTv.text.toString())
        row.collaspTv.performClick()
        idle()
        assertEquals(2, row.nearbyBusCollasp.adapter!!.itemCount)

        // Tapping a line name loads that line's real-time cards. Two cards are expected, one for
        // each direction.
        row.nearbyBusCollasp.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { (row.collaspBusNum.adapter?.itemCount ?: 0) == 2 }
        val card = detailCard(row, 0)
        assertEquals("M390", card.busNameFirstTv.text.toString())
        assertTrue(card.busStationStarFirst.text.isNotEmpty() && card.busStationEndFirst.text.isNotEmpty())
        // Each direction counts only its own buses: 1 and 3 stops away one way, a single bus 1 stop away the other.
        val stops = (row.collaspBusNum.adapter as HomeLocationedFragmentRequestNearBusDetailNameClosure2).nearbyBuses
            .associate { it.bus_linestrid to listOf(it.currentDestStation, it.nextDestStation) }
        assertEquals(mapOf("755390_0" to listOf(1, 3), "755390_1" to listOf(1, 0)), stops)
    }

    @Test
    fun collectAndUncollectALineIsStored() {
        val tab = openTab()
        waitUntil { tab.cityList?.cityid != null && stations(tab).itemCount > 0 }
        val row = stationRow(tab)
        row.nearbyBusCollasp.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { (row.collaspBusNum.adapter?.itemCount ?: 0) == 2 }
        val card = detailCard(row, 0)
        // The favourite is stored under the card's line id, which storedCount queries again.
        val lineId = card.viewModel!!.bus_linestrid
        assertTrue(!card.clickCollect.isChecked)

        // the toast follows the store / delete
        card.clickCollect.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已收藏" }
        // After the first click the DAO counts 1 row for the line. After the second click it
        // counts 0.
        assertEquals(1, storedCount(lineId))
        assertTrue(card.clickCollect.isChecked)

        card.clickCollect.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "取消收藏" }
        assertEquals(0, storedCount(lineId))
    }

    @Test
    fun aCardOpensTheLineMapWithStationAndPosition() {
        val tab = openTab()
        waitUntil { tab.cityList?.cityid != null && stations(tab).itemCount > 0 }
        val row = stationRow(tab)
        row.nearbyBusCollasp.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { (row.collaspBusNum.adapter?.itemCount ?: 0) == 2 }
        detailCard(row, 0).clickBody.performClick()
        // Every extra that BusAmapFragment reads in nearby mode must be on this intent: the fix's
        // LatLng, the station name and the bean.
        val intent = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, intent.component!!.className)
        assertEquals("com.velnerel.yydh.amapbus.BusAmapFragment", intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertTrue(intent.getParcelableExtra<LatLng>("intent_lu_xian_bus_lng") != null)
        assertEquals("市民中心", intent.getStringExtra("intent_lu_xian_bus_staname"))
        assertEquals("M390", intent.getParcelableExtra<NearbyBusBean>("intent_near_by_bus_bean")!!.bus_linenum)
    }

    @Test
    fun failedFixShowsErrorLayoutAndRetryLocatesAgain() {
        // The first fix fails, so the error layout shows and the success layout stays hidden.
        System.setProperty("amap.stub.errorCode", "12")
        val tab = openTab()
        waitUntil { tab.binding.locationErrorLinear.visibility == View.VISIBLE }
        assertEquals(View.GONE, tab.binding.locationSuccessLinear.visibility)

        // Cleared before the retry, so the second fix succeeds. The error count must show exactly
        // the one failure.
        System.clearProperty("amap.stub.errorCode")
        tab.binding.locationErrorLinear.performClick()
        waitUntil { tab.binding.headerTitle.text.toString() == "深圳市" }
        assertEquals(View.VISIBLE, tab.binding.locationSuccessLinear.visibility)
        assertEquals(View.GONE, tab.binding.locationErrorLinear.visibility)
        assertEquals(1, tab.locationErrorCount)
    }

    @Test
    fun aFixWithoutACityKeepsItsPointForThePickedCity() {
        // An empty city in the fix leaves the tab without a city, but it keeps the fix's point.
        System.setProperty("amap.stub.city", "")
        val tab = openTab()
        waitUntil { tab.latLng != null }
        @Suppress("DEPRECATION")
        tab.onActivityResult(HomeLocationedFragment.REQUEST_CITY, Activity.RESULT_OK, Intent().putExtra("intent_city_name", "深圳市"))
        // Stations load once a city is known, even though the fix gave none.
        waitUntil { (tab.binding.nearyStationBusRv.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun changeCityOpensThePickerAndThePickedCityReloadsTheTab() {
        val tab = openTab()
        waitUntil { tab.cityList?.cityid != null && stations(tab).itemCount > 0 }
        tab.binding.changeCityTv.performClick()
        val intent = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals("com.velnerel.yydh.city.CityListFragment", intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))

        @Suppress("DEPRECATION")
        tab.onActivityResult(HomeLocationedFragment.REQUEST_CITY, Activity.RESULT_OK, Intent().putExtra("intent_city_name", "广州市"))
        waitUntil { tab.cityList?.cityid == "440100" }
        assertEquals("广州市", tab.binding.headerTitle.text.toString())
        // no Guangzhou station near the fix in Shenzhen
        waitUntil { stations(tab).itemCount == 0 }
    }

    @Test
    fun searchBoxOpensLineSearchWithTheCity() {
        val tab = openTab()
        waitUntil { tab.cityList?.cityid != null }
        // The search box does not take input here. A click opens line search and passes the
        // current city.
        tab.binding.inputContentEt.performClick()
        val intent = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals("com.velnerel.yydh.busline.BusLineFragment", intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals("440300", intent.getParcelableExtra<com.velnerel.yydh.data.net.response.rtbus.CityList>("intent_city_list_params")!!.cityid)
    }

    @Test
    fun arrivalTextsFollowTheBusState() {
        val inflater = android.view.LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        // Builds a detail card with no fragment. executePendingBindings applies the view model at
        // once, so the texts can be read straight away.
        fun card(stops: Int, minutes: Int, nextMinutes: Int) = ItemNearbyBusDetailBinding.inflate(inflater).apply {
            viewModel = NearbyBusBean("市民中心", "M390", "梅林关", "福田口岸", stops, minutes, stops + 2, nextMinutes,
                "M390_0", "M390", "梅林关", false, true, false)
            executePendingBindings()
        }
        // One stop away, with no time for the next bus: the card shows "即将到站" and "下辆:未发车".
        card(1, 2, 0).run {
            assertEquals("即将到站", busArriveStationTimeFirst.text.toString())
            assertEquals(View.VISIBLE, busArriveStationTimeFirst.visibility)
            assertEquals("下辆:未发车", nextBusArriveStationTimeFirst.text.toString())
        }
        // Four stops away: the arrive-soon text hides, the stop count shows, and the next bus's
        // minutes show.
        card(4, 9, 15).run {
            assertEquals(View.GONE, busArriveStationTimeFirst.visibility)
            assertEquals("4站", busArriveStationNumFirst.text.toString())
            assertEquals("下辆15分钟", nextBusArriveStationTimeFirst.text.toString())
        }
    }

    /** HomeTabActivity as the app starts it, then its second tab. */
    private fun openTab(): HomeLocationedFragment {
        // Built directly, without the splash or the consent check. Tab 1 is the second tab.
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        idle()
        (home.binding as FragmentTabHomeBinding).tabhost.tabWidget.getChildTabViewAt(1).performClick()
        idle()
        // single() fails unless exactly one HomeLocationedFragment is attached.
        return home.supportFragmentManager.fragments.filterIsInstance<HomeLocationedFragment>().single()
    }

    private fun stations(tab: HomeLocationedFragment): RecyclerView.Adapter<*> = tab.binding.nearyStationBusRv.adapter!!

    @Suppress("UNCHECKED_CAST")
    private fun stationRow(tab: HomeLocationedFragment): ItemNearbyBusBinding =
        (tab.binding.nearyStationBusRv.findViewHolderForAdapterPosition(0) as BaseViewHolder<ItemNearbyBusBinding>).binding

    @Suppress("UNCHECKED_CAST")
    private fun detailCard(row: ItemNearbyBusBinding, position: Int): ItemNearbyBusDetailBinding {
        // The looper runs first so that the freshly loaded cards are laid out before a view holder
        // is looked up.
        idle()
        return (row.collaspBusNum.findViewHolderForAdapterPosition(position) as BaseViewHolder<ItemNearbyBusDetailBinding>).binding
    }

    /**
     * The count query runs on Dispatchers.IO, and runBlocking holds the test until the number is
     * back.
     */
    private fun storedCount(lineId: String): Int = runBlocking {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            RoomManager.getInstance().getBusCollectDaoDao().findCountCollectByLine(lineId)
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Each round moves the looper clock 150 ms and sleeps 10 ms of real time, for up to 300
        // rounds.
        for (i in 0 until 300) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }
}
