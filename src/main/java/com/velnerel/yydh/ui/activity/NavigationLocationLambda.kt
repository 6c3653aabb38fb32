/*
 * Location callback for NavigationActivity. On a successful result it updates the shared location
 * and city LiveData and sets the activity's isRouteMode to false. A failed result changes nothing.
 */
package com.velnerel.yydh.ui.activity

import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.util.UserLocation

internal class NavigationLocationLambda(
    private val activity: NavigationActivity,
) : (UserLocation) -> Unit {
    override fun invoke(location: UserLocation) {
        if (location.isSucceed) {
            MyApplication.getInstance().appViewModel.userLocation.value = location
            MyApplication.getInstance().appViewModel.cityName.value = location.city
            activity.isRouteMode = false
        }
    }
}
