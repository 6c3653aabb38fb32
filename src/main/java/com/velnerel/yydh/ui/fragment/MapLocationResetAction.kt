package com.velnerel.yydh.ui.fragment

class MapLocationResetAction(private val fragment: MapFragment) : () -> Unit {
    override fun invoke() {
        fragment.checkLocationPermission(NoOpUnitAction)
    }
}
