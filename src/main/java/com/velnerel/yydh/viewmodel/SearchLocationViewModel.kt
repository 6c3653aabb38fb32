package com.velnerel.yydh.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.database.RoomManager
import com.velnerel.yydh.database.table.Location
import app.dao.LocationDao

class SearchLocationViewModel(
    app: Application
) : BaseViewModel(app) {
    override fun load() {
    }

    val query = MutableLiveData("")
    val results = MutableLiveData<List<Location>>()
    val locationDao: LocationDao by lazy(DatabaseProvider)

    // Builds the Room database on first use and hands out its location DAO.
    private object DatabaseProvider : () -> LocationDao {
        override fun invoke(): LocationDao {
            if (RoomManager.instance == null) {
                RoomManager.instance = Room.databaseBuilder(
                    MyApplication.instance,
                    RoomManager::class.java, "ssdh_db"
                ).build()
            }
            return RoomManager.instance!!.locationDao()
        }
    }

    val locations: LiveData<List<Location>> = locationDao.getAllLocations()
    val searching = MutableLiveData(false)
}
