/*
 * Drives the add/edit car screen and the car list under Robolectric against the real Room store,
 * which each test resets by clearing the RoomManager singleton first. Database reads and writes go
 * through io, which runs them on a new single-thread executor and blocks for the result. After
 * each UI action the tests pump the main looper with idle. For results that arrive from other
 * threads, waitFor polls until a non-null value shows up. Labels are found by exact TextView text,
 * and the date picker and clear-all confirmation are reached through Robolectric's latest popup
 * window.
 */
package com.velnerel.yydh.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velnerel.yydh.database.RoomManager
import com.velnerel.yydh.database.table.Car
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Add / edit a car (validation, default switch) and the car list with clear all. */
@RunWith(RobolectricTestRunner::class)
class CarScreensTest {

    /**
     * A getter rather than a stored value, so every use calls getInstance again and picks up the
     * instance created after freshDatabase has cleared the old one.
     */
    private val db get() = RoomManager.getInstance(ApplicationProvider.getApplicationContext())
    private val dao get() = db.carDao()

    /** Room refuses the main thread, which is the test's thread here. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    @Before
    fun freshDatabase() {
        // With the singleton gone, the next getInstance call builds a new database object instead
        // of reusing one made under an earlier test's application.
        RoomManager.instance = null
    }

    @Test
    fun emptyFieldsGiveTheirToastsInOrderThenSaveStoresTheFirstCarAsDefault() {
        val add = Robolectric.buildActivity(AddCarActivity::class.java).setup().get()
        idle()
        val (brand, number, mileage) = editTexts(add.window.decorView)
        // The toasts are listed in the order save checks the fields, and fills[i] supplies exactly
        // the field whose toast has just shown, so each round moves validation one field further.
        val toasts = listOf("请输入品牌车型", "请输入车牌号码", "请选择上牌时间", "请输入里程数")
        // The registration date is set on the view model directly instead of through the date
        // popup, which the edit test covers.
        val fills = listOf<() -> Unit>(
            { brand.setText("奥迪A4") }, { number.setText("京A12345") },
            { add.viewModel.registrationDate.value = "2020-05-01" }, { mileage.setText("12000") }
        )
        for (i in toasts.indices) {
            save(add)
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast())
            fills[i]()
            idle()
            Thread.sleep(510) // the save button takes one click per 500 ms of wall time
        }
        // All four fields are now filled, so this save passes validation, shows the success toast
        // and closes the screen.
        save(add)
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertTrue(add.isFinishing)
        // loadDefaultCar returns null until the asynchronous insert lands, so waitFor keeps
        // polling; mileage is stored and compared as the string "12000".
        val car = waitFor { io { dao.loadDefaultCar() } }
        assertEquals("京A12345", car.number)
        assertEquals("12000", car.mileage)
    }

    @Test
    fun aNewDefaultCarTakesOverTheDefault() {
        // The existing default car that the new one must replace.
        io { dao.insert(Car("旧车", "沪B1", "2019-01-01", "1", true)) }
        val add = Robolectric.buildActivity(AddCarActivity::class.java).setup().get()
        idle()
        val (brand, number, mileage) = editTexts(add.window.decorView)
        brand.setText("新车"); number.setText("沪C2"); mileage.setText("5")
        add.viewModel.registrationDate.value = "2024-02-02"
        // Clicking the default switch flips isDefault to true, which the next assertion confirms
        // before saving.
        add.binding.svDef.performClick()
        idle()
        assertTrue(add.viewModel.isDefault.value!!)
        save(add)
        // takeIf rejects the old default, so waitFor keeps polling until the default row is the
        // new car.
        val def = waitFor { io { dao.loadDefaultCar() }?.takeIf { it.brand == "新车" } }
        // Counting rows with isDef = 1 shows the old car lost its flag instead of two defaults
        // existing side by side.
        assertEquals(1, io { db.query("SELECT * FROM Car WHERE isDef = 1", null).use { it.count } })
        assertEquals("沪C2", def.number)
    }

    @Test
    fun editingLoadsTheCarAndTheDateDialogSetsTheDate() {
        io { dao.insert(Car("旧车", "沪B1", "2019-01-01", "1", true)) }
        // The stored row's id is passed as carId, which opens the screen on that car instead of an
        // empty form.
        val id = io { dao.loadDefaultCar()!!.id }
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddCarActivity::class.java).putExtra("carId", id)
        val add = Robolectric.buildActivity(AddCarActivity::class.java, intent).setup().get()
        // Polls until the brand LiveData has a value, meaning the car has been read back from the
        // database.
        waitFor { add.viewModel.brand.value }
        idle()
        assertEquals("旧车", editTexts(add.window.decorView)[0].text.toString())
        (find(add.window.decorView, "上牌时间")!!.parent as ViewGroup).getChildAt(1).performClick()
        // The row holding the 上牌时间 label was clicked through its second child, which opens the
        // date popup; idling lets it show before its 确定 button is looked up.
        idle()
        find(popup().contentView, "确定")!!.performClick()
        idle()
        // Confirming without scrolling keeps today's date, which the view model stores in the
        // yyyy年MM月dd日 pattern, unlike the dash form used when the tests set the date themselves.
        val today = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(System.currentTimeMillis())
        assertEquals(today, add.viewModel.registrationDate.value)
        assertFalse(popup().isShowing)
    }

    @Test
    fun carListShowsCarsAndClearsAllAfterTheConfirm() {
        io { dao.insert(Car("甲", "A1", "2020-01-01", "1", true)) }
        io { dao.insert(Car("乙", "B2", "2021-01-01", "2", false)) }
        val list = Robolectric.buildActivity(CarSettingActivity::class.java).setup().get()
        // Polls until the adapter holds exactly both seeded cars.
        waitFor { list.carAdapter.data.size.takeIf { it == 2 } }
        // The right icon in the header bar opens the clear-all confirmation popup.
        list.binding.hbHead.findViewById<View>(com.velnerel.yydh.R.id.iv_right).performClick()
        idle()
        assertNotNull(find(popup().contentView, "是否确定要清空车辆"))
        find(popup().contentView, "确定")!!.performClick()
        waitFor { list.carAdapter.data.size.takeIf { it == 0 } }
        // Clearing empties the list but leaves the screen open.
        assertFalse(list.isFinishing)
    }

    private fun save(activity: Activity) {
        find(activity.window.decorView, "保存")!!.performClick()
        idle()
    }

    /** The app's dialogs are popup windows over the screen. */
    private fun popup(): PopupWindow = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow

    /**
     * Depth-first, so the order follows the layout; the tests destructure it as brand, number,
     * mileage.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView with exactly this text, depth first, shown or not; null when none
     * matches.
     */
    private fun find(view: View, label: String): View? {
        if (view is TextView && view.text.toString() == label) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), label)?.let { return it }
        return null
    }

    /**
     * Up to 300 rounds, each pumping the looper and sleeping 10 ms of wall time; if the value is
     * still null after that, the final !! throws and the test fails.
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            value()?.let { return it }
            idle()
            Thread.sleep(10)
        }
        return value()!!
    }

    /**
     * Each call advances the main looper 3 × 50 = 150 ms of simulated time, running the tasks that
     * fall due.
     */
    private fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }
}
