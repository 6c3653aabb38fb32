/*
 * Passes a city response's returl_list to the view model's callback only when error_code is "0"
 * and a callback is set.
 */
package com.velnerel.yydh.home

import com.velnerel.yydh.data.net.response.rtbus.City

class CityListCollector(
    private val viewModel: HomeLocationedViewModel
) {
    fun collect(cityList: City?) {
        val callback = viewModel.cityListCallback
        if (cityList?.error_code == "0" && callback != null) {
            cityList.returl_list?.let { callback.onCityListLoaded(it) }
        }
    }
}
