/*
 * Backs the home screen with the user's frequent locations and the default car. Frequent locations
 * are kept as a JSON string in frequentLocationStr. load() parses that string into
 * frequentLocationLive, while carLive follows the default car from the DAO.
 */
package com.velnerel.yydh.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.dao.CarDao
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.data.entity.FrequentLocation
import com.velnerel.yydh.database.RoomManager
import delegate.ObservableStringDelegate

class HomeViewModel(app: Application) : BaseViewModel(app) {

    var frequentLocationStr by ObservableStringDelegate("")


    override fun load() {
        refreshFrequentLocation()


    }


    val frequentLocationLive = MutableLiveData<FrequentLocation>()
    lateinit var frequentLocation: FrequentLocation
    fun refreshFrequentLocation() {
        // An empty string and a null parse result both give an empty FrequentLocation, so
        // frequentLocation is always set once this returns.
        frequentLocation = if (frequentLocationStr.isEmpty()) {
            FrequentLocation()
        } else {
            frequentLocationStr.fromJson<FrequentLocation>() ?: FrequentLocation()
        }
        frequentLocationLive.value = frequentLocation
    }

    val carDao: CarDao by lazy {
        if (null == RoomManager.instance) {
            RoomManager.instance = Room.databaseBuilder(
                MyApplication.getInstance(),
                RoomManager::class.java, RoomManager.DATA_BASE_NAME
            ).build()
        }
        RoomManager.instance!!.carDao()
    }

    /**
     * Queried during construction, which forces the lazy carDao and the database build first.
     */
    val carLive = carDao.getDefaultCar()

}
