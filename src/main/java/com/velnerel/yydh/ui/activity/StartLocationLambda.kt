/*
 * Starts a fresh AMap location client for NavigationActivity. Its listener is a
 * OneShotLocationListener that wraps NavigationLocationLambda, so a successful result updates the
 * shared location and clears the route mode.
 */
package com.velnerel.yydh.ui.activity

import com.amap.api.location.AMapLocationClient
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.util.OneShotLocationListener
import com.velnerel.yydh.util.UserLocation

import kotlin.jvm.internal.Ref

internal class StartLocationLambda(
    private val activity: NavigationActivity,
) : () -> Unit {
    override fun invoke() {
        val callBack: (location: UserLocation) -> Unit = NavigationLocationLambda(activity)
        // A flag shared with the listener that starts out false.
        val hasReceivedLocation = Ref.BooleanRef().apply { element = false }
        val mLocationClient = AMapLocationClient(MyApplication.getInstance()).apply {
            // The client itself is also handed to the listener.
            setLocationListener(OneShotLocationListener(hasReceivedLocation, callBack, this))
        }
        mLocationClient.startLocation()
    }
}
