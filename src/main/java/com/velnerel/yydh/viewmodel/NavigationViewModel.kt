/*
 * Holds navigation screen state as LiveData fields that start from fixed initial values.
 */
package com.velnerel.yydh.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.yydh.data.entity.NaviPath
import com.velnerel.yydh.database.table.Location

class NavigationViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Nothing is loaded here, so observers see only these initial values until a screen sets them.
     */
    override fun load() {
    }

    val tabIndex = MutableLiveData(0)
    val selectedLocation = MutableLiveData<Location>()
    val searchText= MutableLiveData("")
    val loading = MutableLiveData(false)
    val mode = MutableLiveData(1)
    val lastTabIndex= MutableLiveData(0)
    val paths= MutableLiveData<List<NaviPath>>()
    val showRoute = MutableLiveData(false)
}
