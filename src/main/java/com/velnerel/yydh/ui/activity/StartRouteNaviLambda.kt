/*
 * Launches RouteNaviActivity with "gps" set to true and closes NavigationActivity. Mode 0 turns
 * the travel view off, and any other mode turns it on.
 */
package com.velnerel.yydh.ui.activity

import android.content.Intent

internal class StartRouteNaviLambda(
    private val activity: NavigationActivity,
) : () -> Unit {
    override fun invoke() {
        // When mode is null, nothing happens: no view setting, no launch and no finish.
        val mode = activity.viewModel.mode.value ?: return
        activity.naviInstance.setIsNaviTravelView(mode != 0)
        val intent = Intent(activity, RouteNaviActivity::class.java)
        intent.putExtra("gps", true)
        activity.startActivity(intent)
        activity.finish()
    }
}
