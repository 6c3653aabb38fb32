/*
 * Robolectric tests for BusAmapFragment, hosted by FragmentHostActivity with the extras that its
 * two callers send. Nearby mode gets a NearbyBusBean, a LatLng and a station name. Route mode gets
 * a LuXianBusRes. Both get the city. A local BusApiStubServer answers each request. waitUntil
 * polls until the fragment's stationList has filled. The tests then check the map's polyline and
 * markers, the bus view, the station strip, the arrival counts in the view model, and the toast
 * for an unknown line.
 */
package com.velnerel.yydh.amapbus

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.model.LatLng
import com.velnerel.yydh.data.bean.NearbyBusBean
import com.velnerel.yydh.data.net.response.rtbus.CityList
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes
import com.velnerel.yydh.databinding.ItemBusStationBinding
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.FragmentHostActivity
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

/** The line map, opened through IntentStarter.startFragment as a nearby-bus card and line search open it. */
@RunWith(RobolectricTestRunner::class)
class BusAmapFragmentTest {
    private lateinit var busApi: BusApiStubServer
    /**
     * Passed as intent_city_list_params, the city extra that every mode sends.
     */
    private val shenzhen = CityList("440300", "深圳市")

    @Before
    fun setUp() {
        busApi = BusApiStubServer.start(0)
        System.setProperty("busapi.url", busApi.url())
    }

    @After
    fun tearDown() = busApi.stop()

    @Test
    fun nearbyModeDrawsTheLineItsBusesAndTheCurrentStation() {
        val bean = NearbyBusBean("市民中心", "M390", "梅林关", "福田口岸", 2, 4, 4, 8, "755390_0", "M390", "梅林关", false, true, false)
        // These are the same extra keys that HomeLocationedFragmentTest expects a nearby card to
        // send.
        val card = Intent().putExtra("intent_near_by_bus_bean", bean)
            .putExtra("intent_city_list_params", shenzhen)
            .putExtra("intent_lu_xian_bus_lng", LatLng(22.5438, 114.0596))
            .putExtra("intent_lu_xian_bus_staname", "市民中心")
        val page = open(card)
        // stationList stays empty until the server's answer has been handled, so the map checks
        // must wait for it.
        waitUntil { page.stationList.isNotEmpty() }
        val map = page.aMap!!
        // One polyline through the line's 8 stations. The markers are those 8 stations plus one
        // for each of the 2 buses, which makes 10.
        assertEquals(1, map.polylines.size)
        assertEquals(8, map.polylines[0].points.size)
        assertEquals(8 + 2, map.mapScreenMarkers.size) // stations and the two buses of direction 0
        assertEquals(2, page.mViewBinding.busView.buses.size)
        // The bus icons are drawn inside the bus view, at its top padding.
        val iconTops = ArrayList<Float>()
        // onDraw is called with a Canvas that only records the top of each drawBitmap, so nothing
        // is drawn and every bus icon's vertical place is captured.
        page.mViewBinding.busView.onDraw(object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap?, left: Float, top: Float, paint: Paint?) {
                iconTops.add(top)
            }
        })
        assertTrue(page.mViewBinding.busView.top > 0)
        // Both icons must sit at the bus view's top padding. The bus view must also sit below the
        // top of its parent.
        assertEquals(List(2) { page.mViewBinding.busView.paddingTop.toFloat() }, iconTops)
        val strip = page.mViewBinding.busStationsRv
        assertEquals(8, strip.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out yet, so the
        // looper runs first.
        idle()
        @Suppress("UNCHECKED_CAST")
        val current = (strip.findViewHolderForAdapterPosition(4) as BaseViewHolder<ItemBusStationBinding>).binding
        assertEquals("市民中心", current.busStationNameTv.text.toString())
        assertEquals(View.VISIBLE, current.arrviedStationIv.visibility)
        assertTrue(page.mViewBinding.busCurrentRealTime.text.isNotEmpty())
        assertTrue(page.mViewBinding.busNextRealTime.text.isNotEmpty())
        with(page.mViewBinding) {
            assertEquals(listOf("M390", "梅林关", "福田口岸"), listOf(busnameTv, busStationStar, busStationEnd).map { it.text.toString() })
            assertTrue(busLineInfo.text.toString(), busLineInfo.text.contains("06:30") && busLineInfo.text.contains("22:30"))
            assertEquals("当前站点:市民中心", busCurrentStation.text.toString())
        }
        // Opened again, the current station is still the fix's.
        val again = open(card)
        waitUntil { again.stationList.isNotEmpty() }
        assertEquals("当前站点:市民中心", again.mViewBinding.busCurrentStation.text.toString())
    }

    @Test
    fun routeModeFromLineSearchDrawsTheLine() {
        val line = LuXianBusRes("罗湖火车站", "竹子林", "755026_0", "26路", "竹子林")
        // With no LatLng or station name, the page takes its data from the line id alone.
        val page = open(Intent().putExtra("intent_out_rt_bus", line).putExtra("intent_city_list_params", shenzhen))
        waitUntil { page.stationList.isNotEmpty() }
        assertEquals(9, page.aMap!!.polylines[0].points.size)
        assertEquals(9, page.mViewBinding.busStationsRv.adapter!!.itemCount)
        assertEquals(3, page.mViewBinding.busView.buses.size)
        idle()
        // For example, "3分钟.2站".
        assertTrue(Regex("""\d+分钟\.\d+站""").matches(page.mViewBinding.busCurrentRealTime.text))
    }

    @Test
    fun arrivalsCountTheNearestBusesBeforeTheStation() {
        // 26路 to 华强北: buses last at stations 1, 3 and 7 of 8, so the nearest is 1 stop away and the next 5.
        val line = LuXianBusRes("罗湖火车站", "竹子林", "755026_0", "26路", "竹子林")
        // Here the station name comes with a route-mode line, so the stop counts are worked out
        // for 华强北.
        val route = open(Intent().putExtra("intent_out_rt_bus", line).putExtra("intent_city_list_params", shenzhen)
            .putExtra("intent_lu_xian_bus_staname", "华强北"))
        waitUntil { route.stationList.isNotEmpty() }
        assertEquals(listOf("1", "5"), listOf(route.mViewModel.currentStops.value, route.mViewModel.nextStops.value))
        // M390 at 莲花山公园: one bus before it, 1 stop away, and no next one.
        val bean = NearbyBusBean("莲花山公园", "M390", "梅林关", "福田口岸", 1, 2, 0, 0, "755390_0", "M390", "梅林关", false, true, false)
        val nearby = open(Intent().putExtra("intent_near_by_bus_bean", bean).putExtra("intent_city_list_params", shenzhen)
            .putExtra("intent_lu_xian_bus_lng", LatLng(22.554, 114.058)).putExtra("intent_lu_xian_bus_staname", "莲花山公园"))
        waitUntil { nearby.stationList.isNotEmpty() }
        // The counts are held as strings, so no second bus gives "0".
        assertEquals(listOf("1", "0"), listOf(nearby.mViewModel.currentStops.value, nearby.mViewModel.nextStops.value))
    }

    @Test
    fun unknownLineGivesTheServersMessage() {
        // The server knows no line with the id "nope", so its message must reach the toast
        // unchanged.
        val line = LuXianBusRes("", "", "nope", "nope", "")
        open(Intent().putExtra("intent_out_rt_bus", line).putExtra("intent_city_list_params", shenzhen))
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("未找到该线路", ShadowToast.getTextOfLatestToast())
    }

    private fun open(extras: Intent): BusAmapFragment {
        // FragmentHostActivity builds the fragment class named in EXTRA_FRAGMENT. putExtras adds
        // the caller's extras to the same intent, so the fragment reads them as its arguments.
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, BusAmapFragment::class.java.name)
            .putExtras(extras)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        idle()
        // single() fails unless the host holds exactly one BusAmapFragment.
        return host.supportFragmentManager.fragments.filterIsInstance<BusAmapFragment>().single()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Up to 300 rounds. Each round moves the looper clock 150 ms, then sleeps 10 ms of real
        // time. The last assertion fails with a message if the condition never held.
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
