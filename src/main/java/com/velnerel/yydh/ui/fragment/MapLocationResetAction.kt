/*
 * When invoked, re-runs the map fragment's location permission check with no follow-up action.
 */
package com.velnerel.yydh.ui.fragment

import com.velnerel.yydh.util.NoOpAction

class MapLocationResetAction(private val fragment: MapFragment) : () -> Unit {
    override fun invoke() {
        fragment.checkLocationPermission(NoOpAction)
    }
}
