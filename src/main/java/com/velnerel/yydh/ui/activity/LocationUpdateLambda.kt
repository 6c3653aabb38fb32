package com.velnerel.yydh.ui.activity

import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.util.UserLocation

internal object LocationUpdateLambda : (location: UserLocation) -> Unit {
    override fun invoke(location: UserLocation) {
        if (location.isSucceed) {
            MyApplication.getInstance().appViewModel.location.value = location
            MyApplication.getInstance().appViewModel.city.value = location.city
        }
    }
}
