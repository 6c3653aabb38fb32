/*
 * When invoked, opens the navigation screen for one stored location, launched from the home
 * fragment's activity.
 */
package com.velnerel.yydh.ui.fragment

import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.ui.activity.NavigationActivity

class HomeShowLocationAction(
    private val fragment: HomeFragment,
    private val location: Location
) : () -> Unit {
    override fun invoke() {
        NavigationActivity.start(fragment.requireActivity(), location)
    }
}
