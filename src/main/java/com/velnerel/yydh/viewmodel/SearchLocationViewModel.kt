/*
 * Backs location search and saved places: the tips callback fills the results, the saved list is
 * LiveData from the DAO, and save, delete and clear each launch a coroutine on the IO dispatcher.
 */
package com.velnerel.yydh.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.database.RoomManager
import com.velnerel.yydh.database.table.Location
import app.dao.LocationDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
            return RoomManager.getInstance(MyApplication.instance).locationDao()
        }
    }

    /**
     * Reading locationDao here resolves the lazy delegate during construction, so the database is
     * opened when the view model is created.
     */
    val locations: LiveData<List<Location>> = locationDao.getAllLocations()
    val searching = MutableLiveData(false)

    fun saveLocation(location: Location) {
        // The IO dispatcher keeps the DAO call off the main thread, and the job is cancelled along
        // with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) { saveLocationCoroutine(location) }
    }

    fun deleteLocation(location: Location) {
        viewModelScope.launch(Dispatchers.IO) { deleteLocationCoroutine(location) }
    }

    fun clearLocations() {
        viewModelScope.launch(Dispatchers.IO) { clearLocationsCoroutine() }
    }
}
