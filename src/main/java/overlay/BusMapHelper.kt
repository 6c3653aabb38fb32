/*
 * Turns a real-time bus response into AMap marker settings for one line. The constructor takes the
 * stations from returl_list, or an empty list when it or its stations are null, and the buses,
 * left null in that case. Each builder turns one list index into a MarkerOptions. The markers,
 * polyline and bitmap fields are there for callers to fill. Set bitmap before building bus
 * markers, or the markers get the map's default icon.
 */
package overlay

import android.graphics.Bitmap
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.velnerel.yydh.data.net.response.rtbus.BusesRes
import com.velnerel.yydh.data.net.response.rtbus.RtBus
import com.velnerel.yydh.data.net.response.rtbus.StationsRes

/** A bus line on the map: its stations, its running buses, and the markers and polyline drawn for them. */
class BusMapHelper(map: AMap?, rtBus: RtBus) {

    /**
     * A null map throws here, when the helper is built.
     */
    val aMap: AMap = map!!

    val stations: List<StationsRes> = rtBus.returl_list?.stations ?: emptyList()

    val busesList: List<BusesRes>? = rtBus.returl_list?.buses

    val markers: MutableList<Marker> = ArrayList()

    var polyline: Polyline? = null

    //公交图标
    var bitmap: Bitmap? = null

    fun busMarkerOptions(index: Int): MarkerOptions {
        // This throws when busesList is null, the index is out of range, or either coordinate is
        // null or not a number.
        val bus = busesList!![index]
        val options = MarkerOptions().position(LatLng(bus.lating!!.toDouble(), bus.longing!!.toDouble()))
        bitmap?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it)) }
        return options
    }

    fun stationMarkerOptions(index: Int): MarkerOptions {
        val station = stations[index]
        // lng_lat holds longitude then latitude, split on ';'. For example, "114.05;22.54" gives
        // LatLng(22.54, 114.05).
        val lngLat = station.lng_lat!!.split(";")
        return MarkerOptions().position(LatLng(lngLat[1].toDouble(), lngLat[0].toDouble())).title(station.bus_staname)
    }
}
