/*
 * Robolectric tests drive NavigationActivity through MapAreaTestKit helpers: each test resets
 * shared state and grants location, usually seeds a location fix, opens the screen with a
 * destination and clicks buttons by their label. Assertions read the activity's view model
 * (searchText, paths, mode, lastTabIndex), the route RecyclerView, the map's polylines, the
 * NavigationDataBean rows LitePal stores, and the intent started for RouteNaviActivity. The fix
 * must be set before route planning is asked for, because without it the route button only shows a
 * toast.
 */
package com.velnerel.yydh.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.navi.AMapNavi
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.data.bean.NavigationDataBean
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.databinding.ActivityNavigationBinding
import com.velnerel.yydh.ui.MapAreaTestKit
import com.velnerel.yydh.ui.MapAreaTestKit.app
import com.velnerel.yydh.ui.MapAreaTestKit.click
import com.velnerel.yydh.ui.MapAreaTestKit.grantLocation
import com.velnerel.yydh.ui.MapAreaTestKit.idle
import com.velnerel.yydh.ui.MapAreaTestKit.isShown
import com.velnerel.yydh.ui.MapAreaTestKit.nextStarted
import com.velnerel.yydh.ui.MapAreaTestKit.start
import com.velnerel.yydh.util.UserLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Route planning to a place (or between a saved route's ends) and turn-by-turn navigation. */
@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {

    /**
     * Destination shared by most tests; the arguments are latitude, longitude, name and district,
     * and the last two are the texts the place card shows.
     */
    private val windowOfTheWorld = Location(22.5361, 113.9735, "世界之窗", "南山区")

    @Before
    fun fresh() {
        // Runs before the grant. The no-fix test relies on it leaving no userLocation behind from
        // an earlier test.
        MapAreaTestKit.fresh()
        grantLocation()
    }

    /** The one-shot fix the map tab would have taken, near 市民中心. */
    private fun fix(address: String = "广东省深圳市福田区福中三路靠近市民中心") {
        // Writes the app-wide userLocation directly instead of locating. With the default address
        // the trip's start is saved as "市民中心", the landmark after "靠近"; an address without it is
        // saved whole.
        MyApplication.getInstance().appViewModel.userLocation.value =
            UserLocation(true, 22.5431, 114.0579, address, "中国", "广东省", "深圳市", "福田区")
    }

    /**
     * The place travels as the serializable "location" extra, which is what the place card reads.
     */
    private fun open(place: Location): NavigationActivity =
        start(NavigationActivity::class.java, Intent(app(), NavigationActivity::class.java).putExtra("location", place))

    @Test
    fun placeCardShowsNameDistrictAndStraightLineDistance() {
        fix()
        val screen = open(windowOfTheWorld)
        val root = screen.window.decorView
        assertTrue(isShown(root, "世界之窗"))
        assertTrue(isShown(root, "南山区"))
        // A straight-line distance with one decimal and no space, such as "12.3公里". The actual
        // text is the assertion message, so a failure shows it.
        assertTrue(screen.viewModel.searchText.value!!, Regex("""\d+\.\d公里""").matches(screen.viewModel.searchText.value!!))
    }

    @Test
    fun routeShowsUpToThreeCardsSavesTheTripOnceAndPicksACard() {
        fix()
        val screen = open(windowOfTheWorld)
        click(screen, "路线")
        // Lets planning results posted to the main looper reach the view model and the adapter.
        idle()
        val cards = (screen.binding as ActivityNavigationBinding).rvRoute
        val paths = screen.viewModel.paths.value!!
        assertTrue(paths.size in 1..3)
        assertEquals(paths.size, cards.adapter!!.itemCount)
        paths.forEach {
            // A length reads like "12 公里" or "800 米". A time reads like "1 小时 5 分钟", "1 小时", "25
            // 分钟" or "40 秒", always with a space before the unit.
            assertTrue(it.length, Regex("""\d+ (公里|米)""").matches(it.length))
            assertTrue(it.time, Regex("""(\d+ 小时( \d+ 分钟)?|\d+ 分钟|\d+ 秒)""").matches(it.time))
        }
        // The same trip planned again (the screen opened anew) is not saved twice.
        click(open(windowOfTheWorld), "路线")
        // findAll counts rows from both screens, so exactly one row shows the second planning of
        // the same trip added nothing.
        val saved = LitePal.findAll(NavigationDataBean::class.java)
        assertEquals(1, saved.size)
        assertEquals("市民中心", saved[0].startName)
        assertEquals("世界之窗", saved[0].endName)

        // A second card exists only when more than one path came back. Clicking position 1 must
        // make it the selected tab.
        if (paths.size > 1) {
            cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            idle()
            assertEquals(1, screen.viewModel.lastTabIndex.value)
        }
    }

    @Test
    fun aFixAddressWithoutALandmarkIsSavedWhole() {
        fix("广东省深圳市福田区福中三路")
        click(open(windowOfTheWorld), "路线")
        assertEquals("广东省深圳市福田区福中三路", LitePal.findAll(NavigationDataBean::class.java).single().startName)
    }

    @Test
    fun routesThatReadTheSameKeepTheirOwnNumbers() {
        fix()
        // About 1 km north of the fix: the first two routes both read 1 公里, 1 分钟.
        val screen = open(Location(22.5522, 114.0579, "莲花山", "福田区"))
        click(screen, "路线")
        // The first two paths compare equal even though they are separate routes.
        assertEquals(screen.viewModel.paths.value!![0], screen.viewModel.paths.value!![1])
        // All three labels still show, so a card's number comes from its position, not from its
        // content.
        assertTrue(listOf("路线1", "路线2", "路线3").all { isShown(screen.window.decorView, it) })
    }

    @Test
    fun aNewModeStartsFromItsFirstCardAndEachScreenDrawsItsRoutesOnce() {
        fix()
        // Clicks the third card, which needs three driving routes.
        fun pick(screen: NavigationActivity) {
            (screen.binding as ActivityNavigationBinding).rvRoute.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            idle()
        }
        val intent = Intent(app(), NavigationActivity::class.java).putExtra("location", windowOfTheWorld)
        // Built by hand rather than with start, so the controller can take this screen through
        // pause, stop and destroy.
        val left = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup()
        click(left.get(), "路线")
        pick(left.get())
        val engine = AMapNavi.getInstance(app())
        left.pause().stop().destroy()
        // Once a screen is destroyed, AMapNavi hands out a new engine, so a later screen must plan
        // on the new one.
        assertNotSame(engine, AMapNavi.getInstance(app()))
        val screen = open(windowOfTheWorld)
        click(screen, "路线")
        pick(screen)
        // Walking gives a single path; switching back to driving must give three again.
        click(screen, "步行")
        assertEquals(1, screen.viewModel.paths.value!!.size)
        click(screen, "驾车")
        assertEquals(3, screen.viewModel.paths.value!!.size)
        // Three lines after two screens and a walk mode: each route is drawn once, with no
        // leftovers from the walk or from earlier plans.
        assertEquals(3, (screen.binding as ActivityNavigationBinding).mapView.map.polylines.size)
    }

    @Test
    fun rideAndWalkPlanTheirWay() {
        fix()
        val screen = open(windowOfTheWorld)
        click(screen, "骑行")
        // Ride is mode 2 and walk is mode 3.
        assertEquals(2, screen.viewModel.mode.value)
        assertTrue(screen.viewModel.paths.value!!.isNotEmpty())
        click(screen, "步行")
        assertEquals(3, screen.viewModel.mode.value)
        assertTrue(screen.viewModel.paths.value!!.isNotEmpty())
    }

    @Test
    fun withoutAFixRouteGivesItsToast() {
        val screen = open(windowOfTheWorld)
        click(screen, "路线")
        assertEquals("未获取到定位，无法继续", ShadowToast.getTextOfLatestToast())
        // The loading dialog must not stay open after the refusal.
        assertFalse(screen.loadingDialog.isShowing)
    }

    @Test
    fun startNavigationOpensTurnByTurnOnThePickedRouteAndCancelCloses() {
        fix()
        val screen = open(windowOfTheWorld)
        click(screen, "路线")
        // Planning twice in a row must still leave a list whose second card can be picked.
        click(screen, "路线")
        (screen.binding as ActivityNavigationBinding).rvRoute.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val picked = screen.viewModel.paths.value!![1]
        click(screen, "开始导航")
        val next = nextStarted(screen)!!
        assertEquals(RouteNaviActivity::class.java.name, next.component!!.className)
        // The "gps" extra selects real GPS navigation rather than simulation.
        assertTrue(next.getBooleanExtra("gps", false))
        val naviScreen = Robolectric.buildActivity(RouteNaviActivity::class.java, next).setup()
        val navi = naviScreen.get()
        assertTrue(navi.naviView.isShown)
        // GPS navigation (type 1) runs on the route picked on the route screen, and goes on after a pause.
        assertEquals(1, navi.navi.naviType)
        // allLength is in metres and is rounded to whole kilometres. For example 12345 m becomes
        // 12.345, then 12, then "12 公里", which must match the picked card's length.
        assertEquals(picked.length, "${Math.round(navi.navi.naviPath.allLength / 1000.0)} 公里")
        // Pausing and resuming must not switch the navigation type.
        naviScreen.pause().resume()
        assertEquals(1, navi.navi.naviType)
        navi.onNaviCancel()
        assertTrue(navi.isFinishing)
        // Back on the route screen, a new mode plans on the engine that is there now.
        naviScreen.pause().stop().destroy()
        // With the navigation screen destroyed, planning again on the route screen must still
        // produce a walking path.
        click(screen, "步行")
        assertEquals(1, screen.viewModel.paths.value!!.size)
    }
}
