/*
 * Edits the four frequent-location slots and saves them back as JSON. load() must run before
 * setPlace or clearFrequentLocation, because both change the lateinit frequentLocationData. Each
 * edit republishes that same object to frequentLocationLive and rewrites frequentLocationStr, so
 * the stored string matches what observers see.
 */
package com.velnerel.yydh.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.yydh.data.entity.FrequentLocation
import com.velnerel.yydh.database.table.Location
import delegate.ObservableStringDelegate

class LocationSettingViewModel(app: Application) : BaseViewModel(app) {

    var frequentLocationStr by ObservableStringDelegate("")

    override fun load() {
        frequentLocationData = if (frequentLocationStr.isEmpty()) {
            FrequentLocation()
        } else {
            frequentLocationStr.fromJson<FrequentLocation>() ?: FrequentLocation()
        }
        frequentLocationLive.value = frequentLocationData
    }

    val frequentLocationLive = MutableLiveData<FrequentLocation>()
    lateinit var frequentLocationData: FrequentLocation

    /**
     * type picks the slot: 1 home, 2 company, 3 and 4 the two other places. Any other value
     * changes no slot but still republishes and re-saves the data.
     */
    fun setPlace(type: Int, location: Location) {
        when (type) {
            1 -> frequentLocationData.home = location
            2 -> frequentLocationData.company = location
            3 -> frequentLocationData.often1 = location
            4 -> frequentLocationData.often2 = location
        }
        frequentLocationLive.value = frequentLocationData
        frequentLocationStr = frequentLocationData.toJson()
    }

    /**
     * Uses the same type numbering as setPlace. For example, type 3 empties often1 and keeps the
     * other slots.
     */
    fun clearFrequentLocation(
        type: Int
    ) {
        when (type) {
            1 -> {
                frequentLocationData.home = null
            }
            2 -> {
                frequentLocationData.company = null
            }
            3 -> {
                frequentLocationData.often1 = null
            }
            4 -> {
                frequentLocationData.often2 = null
            }
        }
        frequentLocationLive.value = frequentLocationData
        // Reads back the value set just above, so the non-null assertion holds, and the JSON
        // matches frequentLocationData.
        frequentLocationStr = frequentLocationLive.value!!.toJson()
    }
}
