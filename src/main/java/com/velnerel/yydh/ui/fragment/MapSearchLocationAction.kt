package com.velnerel.yydh.ui.fragment

import com.welsalia.base.util.IntentStarter
import com.velnerel.yydh.ui.activity.SearchLocationActivity

class MapSearchLocationAction(private val fragment: MapFragment) : () -> Unit {
    override fun invoke() {
        val starter = IntentStarter(fragment.requireActivity())
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        starter.flags = 603979776
        starter.putExtra("searchFromMap", true)
        starter.startActivity(SearchLocationActivity::class.java, null)
    }
}
