/*
 * Holds home-map screen state: whether a city has been located, a loading flag that starts as
 * true, and a collect DAO that is created lazily. refreshBusCollect deletes every stored collect
 * entry for a route's line id and reports whether any entries remain for that line.
 */
package com.velnerel.yydh.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.yydh.data.database.RoomManager
import com.velnerel.yydh.data.database.dao.BusCollectDao
import com.velnerel.yydh.data.database.table.BusCollect
import com.velnerel.yydh.data.net.response.rtbus.CityList
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes
import com.velnerel.yydh.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 地图首页
 */
class HomeLocationedViewModel(app: Application) : BaseViewModel(app) {

    //是否已定位到城市
    var cityLocated = false
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    var cityListCallback: CityListCallback? = null
    interface CityListCallback {
        fun onCityListLoaded(cities: List<CityList>?)
    }
    /**
     * The DAO is created on the first access to value, so RoomManager is not touched until a
     * collect query runs.
     */
    val busCollectDao: Lazy<BusCollectDao> = lazy { RoomManager.getInstance().getBusCollectDaoDao() }

    override fun load() {
    }
    suspend fun refreshBusCollect(res: LuXianBusRes): Boolean {

        // A null line id is treated as an empty string, both here and in the count query below.
        val list: List<BusCollect> = busCollectDao.value.findAllCollectByLine(res.bus_linestrid ?: "")
        for (busCollect in list) {
            busCollectDao.value.deleteBusCollect(busCollect)
        }

        // The count query runs on the IO dispatcher after the deletions, and the result is true
        // only when the count is above 0.
        return withContext(Dispatchers.IO) {
            busCollectDao.value.findCountCollectByLine(res.bus_linestrid ?: "") > 0
        }


    }

    init {
        val params: MutableMap<String, String> = HashMap()
    }
}
