/*
 * Robolectric tests for CityListFragment, hosted by FragmentHostActivity as the nearby-bus tab's
 * "change city" opens it. open waits until both the full city list and the located city name are
 * shown. The tests check the list order: a hot-cities row first, then each city once, sorted by
 * pinyin. They also check the letter index, the side letter bar with its overlay, and the search
 * by name or pinyin. A pick must finish the host with RESULT_OK and intent_city_name.
 */
package com.velnerel.yydh.city

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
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
import stubs.busapi.BusApiStubServer
import java.time.Duration

/** The city picker, opened as the nearby-bus tab's "change city" opens it. */
@RunWith(RobolectricTestRunner::class)
class CityListFragmentTest {
    private lateinit var busApi: BusApiStubServer

    @Before
    fun setUp() {
        busApi = BusApiStubServer.start(0)
        System.setProperty("busapi.url", busApi.url())
    }

    @After
    fun tearDown() = busApi.stop()

    @Test
    fun citiesByPinyinWithHotCitiesFirstAndTheLocatedCityAndAHotPickGoesBack() {
        val page = open()
        val adapter = page.binding.listviewAllCity.adapter as CityListAdapter
        val names = (0 until adapter.count).map { adapter.getItem(it)!!.name }
        // the hot-cities row first, then every city once, by pinyin
        assertEquals("热门", names[0])
        // Past the hot-cities row, no city name may appear twice.
        assertEquals(names.drop(1).distinct(), names.drop(1))
        assertEquals("北京市", names[1])
        val pinyins = (1 until adapter.count).map { adapter.getItem(it)!!.pinyin!! }
        assertEquals(pinyins.sorted(), pinyins)
        assertTrue(adapter.mHotCities.map { it.name }.containsAll(listOf("北京市", "上海市", "广州市")))
        // letterIndexes maps a letter to the list position of its first city. 广州市 is the first
        // city under "G".
        assertEquals(names.indexOf("广州市"), adapter.letterIndexes["G"])
        assertEquals("深圳市", page.binding.locationCityNameTv.text.toString())

        // a hot city's pick goes back like any other
        val list = page.binding.listviewAllCity
        // The adapter's row 0 is a LinearLayout whose second child is the GridView of hot cities.
        // getView builds it here so the test can click it.
        val grid = (list.adapter.getView(0, null, list) as LinearLayout).getChildAt(1) as GridView
        val index = adapter.mHotCities.indexOfFirst { it.name == "北京市" }
        // performItemClick goes through the grid's item listener, the same path as a tap on a hot
        // city.
        grid.performItemClick(null, index, index.toLong())
        assertEquals("北京市", shadowOf(page.requireActivity()).resultIntent.getStringExtra("intent_city_name"))
    }

    @Test
    fun letterBarJumpsAndShowsTheOverlayWhileTouched() {
        val page = open()
        val bar = page.binding.sideLetterBar
        // Laid out 2600 px tall, the bar gives each of its 26 letters 100 px.
        bar.layout(0, 0, 40, 2600)
        val g = 6 * 100 + 50f // "G" is the 7th of 26 letters, 100 px each
        // ACTION_DOWN on a letter shows the overlay with that letter. ACTION_UP hides it again.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, g, 0))
        assertEquals(View.VISIBLE, page.binding.tvLetterOverlay.visibility)
        assertEquals("G", page.binding.tvLetterOverlay.text.toString())
        idle()
        // The list jumps to the first "G" row. Depending on how the jump was made, the position
        // shows up as the selected item or as the first visible row.
        assertEquals((page.binding.listviewAllCity.adapter as CityListAdapter).letterIndexes["G"],
            page.binding.listviewAllCity.selectedItemPosition.takeIf { it >= 0 } ?: page.binding.listviewAllCity.firstVisiblePosition)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, g, 0))
        assertEquals(View.GONE, page.binding.tvLetterOverlay.visibility)
    }

    @Test
    fun searchFiltersByNameOrPinyinAndAPickGoesBack() {
        val page = open()
        // "guang" matches by pinyin, so only 广州市 is listed, and the search list replaces the full
        // one.
        page.binding.inputContentEt.setText("guang")
        idle()
        val search = page.binding.listviewSearchCity
        assertEquals(View.VISIBLE, search.visibility)
        assertEquals(listOf("广州市"), (0 until search.adapter.count).map { (search.adapter.getItem(it) as com.velnerel.yydh.data.net.response.rtbus.city.CityResult).name })
        page.binding.inputContentEt.setText("州")
        idle()
        assertEquals(4, search.adapter.count) // 广州市 杭州市 苏州市 郑州市
        // Clicking a search row must return the city, exactly as a pick from the full list does.
        search.adapter.getView(0, null, search).performClick()
        val host = page.requireActivity()
        assertTrue(host.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertEquals("广州市", shadowOf(host).resultIntent.getStringExtra("intent_city_name"))
    }

    private fun open(): CityListFragment {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, CityListFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val page = host.supportFragmentManager.fragments.filterIsInstance<CityListFragment>().single()
        for (i in 0 until 300) {
            idle()
            // Both the city list and the located name load in the background, so each round checks
            // for both.
            if (page.binding.listviewAllCity.adapter != null && page.binding.locationCityNameTv.text.isNotEmpty()) break
            Thread.sleep(10)
        }
        // Only the list is required. A missing location name still shows up in the test that
        // checks it.
        assertTrue(page.binding.listviewAllCity.adapter != null)
        return page
    }

    private fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }
}
