/*
 * When invoked, opens the navigation screen in route mode, passing the start and end locations as
 * intent extras.
 */
package com.velnerel.yydh.ui.fragment

import android.content.Intent
import com.welsalia.base.util.IntentStarter
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.ui.activity.NavigationActivity

class MapRouteAction(
    private val fragment: MapFragment,
    private val startLocation: Location,
    private val endLocation: Location
) : () -> Unit {
    override fun invoke() {
        val starter = IntentStarter(fragment.requireActivity())
        // Together these flags reuse a navigation activity already on the back stack and finish
        // those above it, rather than stacking a new copy.
        starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        starter.putExtra("startLocation", startLocation)
        starter.putExtra("endLocation", endLocation)
        starter.putExtra("isRoute", true)
        starter.startActivity(NavigationActivity::class.java, null)
    }
}
