/*
 * Holds app-wide observable state: user data, a loading flag, the current city name with a fixed
 * default, and the user's location.
 */
package com.velnerel.yydh.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.velnerel.yydh.util.UserLocation

class AppViewModel(app: Application) : AhzyViewModel(app) {


    val userBeans = MutableLiveData<Any>()
    val loading = MutableLiveData<Boolean>()
    val cityName = MutableLiveData<String>("北京")
    val userLocation = MutableLiveData<UserLocation>()
}
