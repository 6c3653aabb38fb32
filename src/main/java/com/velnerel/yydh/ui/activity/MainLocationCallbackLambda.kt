/*
 * Callback that first asks MainActivity to request a location and then runs the given
 * HomeShowLocationAction, always in that order.
 */
package com.velnerel.yydh.ui.activity

import com.velnerel.yydh.ui.fragment.HomeShowLocationAction

internal class MainLocationCallbackLambda(
    private val activity: MainActivity,
    private val onGetLocation: HomeShowLocationAction,
) : () -> Unit {
    override fun invoke() {
        MainActivity.requestLocation(activity)
        onGetLocation()
    }
}
