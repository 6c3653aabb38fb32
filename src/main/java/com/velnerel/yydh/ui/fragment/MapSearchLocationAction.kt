/*
 * When invoked, opens the location search screen with a flag saying it was launched from the map.
 */
package com.velnerel.yydh.ui.fragment

import android.content.Intent
import com.welsalia.base.util.IntentStarter
import com.velnerel.yydh.ui.activity.SearchLocationActivity

class MapSearchLocationAction(private val fragment: MapFragment) : () -> Unit {
    override fun invoke() {
        val starter = IntentStarter(fragment.requireActivity())
        // A search activity already on the back stack is reused and those above it are finished,
        // rather than a new copy being stacked.
        starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        starter.putExtra("searchFromMap", true)
        starter.startActivity(SearchLocationActivity::class.java, null)
    }
}
