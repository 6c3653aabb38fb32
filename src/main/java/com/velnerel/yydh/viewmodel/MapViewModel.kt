/*
 * Backs the map screen with a visibility flag and the frequent-location slots. load() parses the
 * JSON in frequentLocationStr into frequentLocation, falling back to an empty object when the
 * string is empty or parses to null. updateFrequentLocation then sets one slot, republishes the
 * object and writes the JSON back, so it must not be called before load().
 */
package com.velnerel.yydh.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.yydh.data.entity.FrequentLocation
import com.velnerel.yydh.database.table.Location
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

    /**
     * Slots are numbered 1 home, 2 company, and 3 and 4 for the other places. For example, type 2
     * replaces company and leaves the rest as they are.
     */
    fun updateFrequentLocation(type: Int, location: Location) {
        when (type) {
            1 -> frequentLocation.home = location
            2 -> frequentLocation.company = location
            3 -> frequentLocation.often1 = location
            4 -> frequentLocation.often2 = location
        }
        frequentLocationLive.value = frequentLocation
        frequentLocationStr = frequentLocation.toJson()
    }

    inner class NavigationViewHolder protected constructor(itemView: android.view.View) :
        RecyclerView.ViewHolder(itemView)
}
