/*
 * Tests drive SearchLocationActivity in its two roles, chosen by the intent. With "locationType" a
 * pick is returned to the caller for that slot; with "searchFromMap" a pick opens
 * NavigationActivity and is stored in history. Text is typed into the first EditText in the
 * window, tips come back in viewModel.results, and history is read from viewModel.locations.
 * History loads asynchronously, so those checks poll with waitFor instead of a single idle.
 */
package com.velnerel.yydh.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.databinding.ActivitySearchLocationBinding
import com.velnerel.yydh.ui.MapAreaTestKit
import com.velnerel.yydh.ui.MapAreaTestKit.app
import com.velnerel.yydh.ui.MapAreaTestKit.waitFor
import com.velnerel.yydh.ui.MapAreaTestKit.click
import com.velnerel.yydh.ui.MapAreaTestKit.idle
import com.velnerel.yydh.ui.MapAreaTestKit.nextStarted
import com.velnerel.yydh.ui.MapAreaTestKit.start
import com.velnerel.yydh.ui.firstOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Place search: tips in the current city, pick for a slot or for route planning, history. */
@RunWith(RobolectricTestRunner::class)
class SearchLocationActivityTest {

    @Before
    fun fresh() = MapAreaTestKit.fresh()

    /**
     * The slot number in the extra is what the result echoes back.
     */
    private fun forSlot(type: Int) = Intent(app(), SearchLocationActivity::class.java).putExtra("locationType", type)

    private fun type(activity: SearchLocationActivity, text: String) {
        // Setting the text is what starts a search; idle lets the tips get posted.
        firstOf<EditText>(activity.window.decorView)!!.setText(text)
        idle()
    }

    /**
     * Zero when no adapter is attached yet, instead of failing.
     */
    private fun rows(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

    @Test
    fun keywordListsTipsOfTheCurrentCityAndPickReturnsItWithItsSlot() {
        // Set before the screen starts, so the search is limited to this city. A place in another
        // city, such as 广州南站, must not appear.
        MyApplication.getInstance().appViewModel.cityName.value = "深圳市"
        val search = start(SearchLocationActivity::class.java, forSlot(2))
        val binding = search.binding as ActivitySearchLocationBinding
        type(search, "深圳")
        assertTrue(rows(binding.rvList) > 1)
        val names = search.viewModel.results.value!!.map { it.name }
        assertTrue(names.all { it.contains("深圳") })
        assertTrue("广州南站" !in names)

        // Clicks the row's name text within that row's view.
        binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.let { click(it, names[0]) }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        val result = shadowOf(search).resultIntent
        // -100 as the default means a missing extra fails instead of matching by chance.
        assertEquals(2, result.getIntExtra("locationType", -100))
        assertEquals(names[0], (result.getSerializableExtra("location") as Location).name)
        // A pick for a slot returns RESULT_OK and closes the screen.
        assertTrue(search.isFinishing)
    }

    @Test
    fun emptyKeywordClearsTipsAndClearButtonEmptiesTheBox() {
        val search = start(SearchLocationActivity::class.java, forSlot(1))
        type(search, "北京")
        assertTrue(search.viewModel.results.value!!.isNotEmpty())
        // An empty keyword clears the tips rather than searching for everything.
        type(search, "")
        assertTrue(search.viewModel.results.value!!.isEmpty())
        type(search, "北京")
        // The clear button empties the box, and through that the tips too.
        click(search, "清除")
        assertEquals("", firstOf<EditText>(search.window.decorView)!!.text.toString())
        assertTrue(search.viewModel.results.value!!.isEmpty())
    }

    @Test
    fun pickInMapModeSavesHistoryAndOpensRoutePlanning() {
        // Map mode: a pick goes to route planning instead of back to the caller.
        val intent = Intent(app(), SearchLocationActivity::class.java).putExtra("searchFromMap", true)
        val search = start(SearchLocationActivity::class.java, intent)
        type(search, "颐和园")
        val binding = search.binding as ActivitySearchLocationBinding
        binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.let { click(it, "颐和园") }
        val next = nextStarted(search)!!
        assertEquals(NavigationActivity::class.java.name, next.component!!.className)
        assertEquals("颐和园", (next.getSerializableExtra("location") as Location).name)
        // The pick is in the history, which shows again for an empty keyword.
        val again = start(SearchLocationActivity::class.java, forSlot(1))
        // A fresh screen for slot 1 shows the same history, because history is shared storage
        // rather than per-screen state.
        waitFor { again.viewModel.locations.value?.size == 1 }
        assertEquals("颐和园", again.viewModel.locations.value!![0].name)
        // Picking the same place again stores it again: the history keeps one row per pick.
        type(again, "颐和园")
        (again.binding as ActivitySearchLocationBinding).rvList.findViewHolderForAdapterPosition(0)!!.itemView
            .let { click(it, "颐和园") }
        waitFor { again.viewModel.locations.value?.size == 2 }
    }

    @Test
    fun historyDeleteOneInEditModeAndClearAllAfterConfirm() {
        val search = start(SearchLocationActivity::class.java, forSlot(1))
        // Each save waits for its row before the next one, so the newest-first order below is
        // deterministic.
        listOf("世界之窗", "欢乐谷", "深圳北站").forEachIndexed { i, name ->
            search.viewModel.saveLocation(Location(22.5, 114.0, name, "南山区"))
            waitFor { search.viewModel.locations.value?.size == i + 1 }
        }
        // Newest first.
        assertEquals("深圳北站", search.viewModel.locations.value!![0].name)

        click(search, "编辑")
        // Edit mode is recorded in the searching flag.
        assertTrue(search.viewModel.searching.value!!)
        val binding = search.binding as ActivitySearchLocationBinding
        // Row 0 is the newest, 深圳北站, so only that row should go.
        binding.rvHistoryList.findViewHolderForAdapterPosition(0)!!.itemView.let { click(it, "删除") }
        waitFor { search.viewModel.locations.value?.size == 2 }
        assertTrue("深圳北站" !in search.viewModel.locations.value!!.map { it.name })

        click(search, "全部清空")
        // Clear-all only happens after the popup is confirmed.
        MapAreaTestKit.clickInPopup("确定")
        waitFor { search.viewModel.locations.value?.isEmpty() == true }
        click(search, "完成")
        // "完成" leaves edit mode.
        assertTrue(!search.viewModel.searching.value!!)
    }
}
