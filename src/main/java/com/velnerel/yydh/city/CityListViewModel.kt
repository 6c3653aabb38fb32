/*
 * Holds the `CityListCallback` that the fragment sets so that a list of `CityList` entries can be
 * delivered to it. The `load` override does nothing.
 */
package com.velnerel.yydh.city

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.yydh.data.net.response.rtbus.CityList
import com.velnerel.yydh.viewmodel.BaseViewModel

class CityListViewModel(
    app: Application
) : BaseViewModel(app) {

    private val cityList = MutableLiveData<List<CityList>>()

    var listener: CityListCallback? = null

    override fun load() {

    }

    interface CityListCallback {
        fun onCityListLoaded(responses: List<CityList>?)
    }

}
