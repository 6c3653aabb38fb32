/*
 * Robolectric tests for BusLineFragment, hosted by FragmentHostActivity with the Shenzhen city
 * extra that the nearby-bus tab sends. A keyword goes in the input field and the search button is
 * clicked. The local BusApiStubServer answers, and waitUntil polls the looper until the list or a
 * toast appears. Picking a result must start BusAmapFragment with the chosen line and the same
 * city.
 */
package com.velnerel.yydh.busline

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.velnerel.yydh.data.net.response.rtbus.CityList
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes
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

/** Line search, opened as the nearby-bus tab opens it (IntentStarter → FragmentHostActivity, with the city). */
@RunWith(RobolectricTestRunner::class)
class BusLineFragmentTest {
    private lateinit var busApi: BusApiStubServer

    @Before
    fun setUp() {
        busApi = BusApiStubServer.start(0)
        System.setProperty("busapi.url", busApi.url())
    }

    @After
    fun tearDown() = busApi.stop()

    @Test
    fun keywordListsLinesAndPickOpensTheLineMap() {
        val page = open()
        // The search only starts on the button click. Setting the text alone does not send a
        // request.
        page.binding.inputContentEt.setText("26")
        page.binding.searchResultBtn.performClick()
        val list = page.binding.recyclerView
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val lines = (list.adapter as BusLineFragment.BusLineAdapter).currentList
        // Both results must be lines named 26路. The first must run from 竹子林 to 罗湖火车站.
        assertEquals(listOf("26路", "26路"), lines.map { it.bus_linenum })
        assertEquals("竹子林", lines[0].bus_stastan)
        assertEquals("罗湖火车站", lines[0].bus_endstan)

        // Clicking a row starts the line map instead of replacing this page. The intent carries
        // the line id and the city that this page was opened with.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals("com.velnerel.yydh.amapbus.BusAmapFragment", intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals("755026_0", intent.getParcelableExtra<LuXianBusRes>("intent_out_rt_bus")!!.bus_linestrid)
        assertEquals("440300", intent.getParcelableExtra<CityList>("intent_city_list_params")!!.cityid)
    }

    @Test
    fun noLineFoundGivesTheServersMessage() {
        val page = open()
        // The server finds no line for "999". The list stays empty and the toast shows the
        // server's message.
        page.binding.inputContentEt.setText("999")
        page.binding.searchResultBtn.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("未找到该线路", ShadowToast.getTextOfLatestToast())
        assertEquals(0, page.binding.recyclerView.adapter!!.itemCount)
    }

    private fun open(): BusLineFragment {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, BusLineFragment::class.java.name)
            .putExtra("intent_city_list_params", CityList("440300", "深圳市"))
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        idle()
        return host.supportFragmentManager.fragments.filterIsInstance<BusLineFragment>().single()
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
