/*
 * Loads one stored car into observable fields for an editing screen. The caller sets carId before
 * calling load(), which reads the row on the IO dispatcher and then copies its fields into the
 * LiveData on the main thread, where LiveData.value must be set. The shared RoomManager database
 * is built on first DAO access if no other view model has built it yet.
 */
package com.velnerel.yydh.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.dao.CarDao
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.database.RoomManager
import com.velnerel.yydh.database.table.Car
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddCarViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Reuses the database held in RoomManager.instance, building it only when it is still null, so
     * all view models share one instance.
     */
    val carDao: CarDao by lazy {
        if (null == RoomManager.instance) {
            RoomManager.instance = Room.databaseBuilder(
                MyApplication.getInstance(),
                RoomManager::class.java, RoomManager.DATA_BASE_NAME
            ).build()
        }
        RoomManager.instance!!.carDao()
    }

    override fun load() {
        // -100 means no car was passed in, so there is nothing to load
        if (carId != -100L) {
            viewModelScope.launch(Dispatchers.IO) {
                car = carDao.findCarById(carId)

                withContext(Dispatchers.Main) {
                    isDefault.value = car.isDef
                    brand.value = car.brand
                    number.value = car.number
                    registrationDate.value = car.registrationDate
                    mileage.value = car.mileage
                }
            }

        }

    }

    /**
     * Assigned only after load() finds the row, so reading it earlier throws.
     */
    lateinit var car: Car
    val isDefault = MutableLiveData(false)
    val brand = MutableLiveData<String>()
    val number = MutableLiveData<String>()
    val registrationDate = MutableLiveData<String>()
    val mileage = MutableLiveData<String>()

    var carId: Long = -100
}
