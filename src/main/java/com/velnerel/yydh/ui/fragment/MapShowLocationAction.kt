/*
 * When invoked, opens the navigation screen for one stored location, launched from the map
 * fragment's activity.
 */
package com.velnerel.yydh.ui.fragment

import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.ui.activity.NavigationActivity

class MapShowLocationAction(
    private val fragment: MapFragment,
    private val location: Location
) : () -> Unit {
    override fun invoke() {
        NavigationActivity.start(fragment.requireActivity(), location)
    }
}
