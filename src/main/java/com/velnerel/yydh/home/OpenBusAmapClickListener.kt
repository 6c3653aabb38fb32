/*
 * Opens the bus-detail map screen for one nearby bus row. It passes the row, the fragment's city
 * list, its location, the station name and the whole nearby list to the new screen as extras.
 */
package com.velnerel.yydh.home

import android.view.View
import com.welsalia.base.util.IntentStarter
import com.velnerel.yydh.amapbus.BusAmapFragment
import com.velnerel.yydh.data.bean.NearbyBusBean

/**
 * 打开公交详情地图点击监听
 */
class OpenBusAmapClickListener(
    private val fragment: HomeLocationedFragment,
    private val nearbyBusList: List<NearbyBusBean>,
    private val position: Int,
    private val stationName: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without a located position the tap does nothing, which also keeps the !! below from
        // throwing.
        if (fragment.latLng != null) {
            // position must be a valid index into nearbyBusList, or this line throws.
            val nearByBusBean: NearbyBusBean = nearbyBusList[position]
            val starter = IntentStarter(fragment)
            starter.requestCode = 1101
            starter.putExtra("intent_near_by_bus_bean", nearByBusBean)
            starter.putExtra("intent_city_list_params", fragment.cityList)
            starter.putExtra("intent_lu_xian_bus_lng", fragment.latLng!!)
            starter.putExtra("intent_lu_xian_bus_staname", stationName)
            starter.putExtra("intent_luxian_nearby_buslist", nearbyBusList)
            starter.startFragment(BusAmapFragment::class.java)
        }
    }
}
