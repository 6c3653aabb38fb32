/*
 * State for bus-line search: the city list taken from the screen's arguments (null when absent),
 * the lines found, and the callback that reports a result or an error.
 */
package com.velnerel.yydh.busline

import android.app.Application
import android.os.Bundle
import com.velnerel.yydh.data.net.response.rtbus.CityList
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianRes
import com.velnerel.yydh.viewmodel.BaseViewModel

/**
 * 公交线路搜索
 */
class BusLineViewModel(app: Application, bundle: Bundle) : BaseViewModel(app) {

    //当前城市及其id
    val cityList: CityList? = bundle.getParcelable("intent_city_list_params")

    //搜索到的线路
    val lines: MutableList<LuXianBusRes>? = ArrayList()

    /**
     * Set by the fragment in setupBinding.
     */
    var listener: BusLineCallback? = null

    override fun load() {
    }

    interface BusLineCallback {
        fun onRouteResult(res: LuXianRes)
        fun onRouteError(message: String)
    }
}
