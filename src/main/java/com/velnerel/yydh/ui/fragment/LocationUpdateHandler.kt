/*
 * Publishes location fixes to the application-wide view model, updating both the stored user
 * location and the city name.
 */
package com.velnerel.yydh.ui.fragment

import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.util.UserLocation

object LocationUpdateHandler : (UserLocation) -> Unit {
    override fun invoke(location: UserLocation) {
        // Failed fixes are ignored, so observers keep the values from the last successful fix.
        if (location.isSucceed) {
            MyApplication.getInstance().appViewModel.userLocation.value = location
            MyApplication.getInstance().appViewModel.cityName.value = location.city
        }
    }
}
