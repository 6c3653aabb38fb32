/*
 * Exposes all stored cars to the screen and lets it delete them in the background.
 */
package com.velnerel.yydh.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.dao.CarDao
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.database.RoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CarSettingViewModel(app: Application) : BaseViewModel(app) {

    override fun load() {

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
     * Initialised while the view model is constructed, so it forces the lazy carDao, and with it
     * the database build, up front.
     */
    val cars = carDao.getAllCars()

    fun clearCars() {
        // Runs on the IO dispatcher so the database work stays off the main thread, and it is
        // cancelled if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { clearCarsCoroutine() }
    }
}
