package com.velnerel.yydh.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.yydh.data.entity.FrequentLocation
import delegate.ObservableStringDelegate

class MapViewModel(app: Application) : BaseViewModel(app) {

    override fun load() {
        refreshFrequentLocation()
    }

    val visible = MutableLiveData(true)

    var frequentLocationStr by ObservableStringDelegate("")


    val frequentLocationLive = MutableLiveData<FrequentLocation>()
    lateinit var frequentLocation: FrequentLocation
    private fun refreshFrequentLocation() {
        frequentLocation = if (frequentLocationStr.isEmpty()) {
            FrequentLocation()
        } else {
            frequentLocationStr.fromJson<FrequentLocation>() ?: FrequentLocation()
        }
        frequentLocationLive.value = frequentLocation
    }

    inner class NavigationViewHolder protected constructor() :
        RecyclerView.ViewHolder(null)
}
