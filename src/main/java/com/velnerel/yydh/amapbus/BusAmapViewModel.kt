/*
 * Holds the state for a real-time bus map screen: launch arguments read once from a Bundle, plus
 * LiveData for the bus, counts, distance, time and arrival minutes. Each request method runs a
 * request object through BaseViewModel.execute and hands a successful result to a handler built
 * with this view model.
 */
package com.velnerel.yydh.amapbus

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.model.LatLng
import com.velnerel.yydh.data.bean.NearbyBusBean
import com.velnerel.yydh.data.net.response.rtbus.CityList
import com.velnerel.yydh.data.net.response.rtbus.RtBus
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes
import com.velnerel.yydh.viewmodel.BaseViewModel

class BusAmapViewModel(app: Application, bundle: Bundle) : BaseViewModel(app) {

    /**
     * Each argument is read once at construction, and a missing key yields null.
     */
    val luXianBus = bundle.getParcelable<LuXianBusRes>("intent_out_rt_bus")
    val nearbyBus = bundle.getParcelable<NearbyBusBean>("intent_near_by_bus_bean")
    val cityList = bundle.getParcelable<CityList>("intent_city_list_params")
    val latLng = bundle.getParcelable<LatLng>("intent_lu_xian_bus_lng")

    init {
        bundle.getParcelableArrayList<NearbyBusBean>("intent_luxian_nearby_buslist")
    }

    /**
     * Falls back to 未定位到 when the bundle has no station name.
     */
    val stationName = bundle.getString("intent_lu_xian_bus_staname", "未定位到")

    val rtBus = MutableLiveData<RtBus>()

    val stationCount = MutableLiveData(0)

    /**
     * Starts at 0, so the first entry is selected until something changes it.
     */
    val selectedIndex = MutableLiveData(0)
    val distanceText = MutableLiveData("0")
    val timeText = MutableLiveData("0")

    override fun load() {

    }

    interface BusAmapCallback {
        fun onBusLoaded(bus: RtBus?)
        fun onLoadError(message: String?)
    }

    var callback: BusAmapCallback? = null

    //第一辆、下一辆车的分钟数与站数
    val currentMinutes = MutableLiveData<Int>()
    val nextMinutes = MutableLiveData<Int>()
    val currentStops = MutableLiveData<String>()
    val nextStops = MutableLiveData<String>()

    //附近公交卡片打开: 该线路的实时公交
    fun requestNearbyBus() {
        // The handler runs only on a successful result from execute.
        execute { NearbyBusRequest(null, this@BusAmapViewModel).request() }
            .onSuccess { NearbyBusResultHandler(this@BusAmapViewModel).handle(it) }
    }

    //线路搜索打开: 该线路的实时公交
    fun requestRouteBus() {
        execute { LuXianBusRequest(null, this@BusAmapViewModel).request() }
            .onSuccess { BusResultHandler(this@BusAmapViewModel).handle(it) }
    }
}
