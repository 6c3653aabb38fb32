/*
 * Shows a bus line on an AMap map and in a horizontal station strip, and estimates how far away
 * the next two buses are. onActivityCreated registers this fragment as the view model's callback,
 * binds the MapView and asks the view model for either route or nearby bus data, depending on
 * whether luXianBus is set. The view model then calls onBusLoaded or onLoadError. onBusLoaded
 * redraws the polyline and markers, fits the camera to the stations, works out the user's station
 * index, and turns bus dis_stat values into stop counts and minute estimates held in the view
 * model. The remaining lifecycle overrides forward to the MapView, which must have received
 * onCreate first.
 */
package com.velnerel.yydh.amapbus

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelperGetSimpleItemCallbackClosure
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.velnerel.yydh.data.constant.AdConstants
import com.velnerel.yydh.data.net.response.rtbus.BusesRes
import com.velnerel.yydh.data.net.response.rtbus.RtBus
import com.velnerel.yydh.data.net.response.rtbus.StationsRes
import com.velnerel.yydh.databinding.ActivityBusBinding
import com.velnerel.yydh.ui.base.BaseFragment
import com.velnerel.yydh.util.LocationHelper
import com.velnerel.yydh.util.PriceUtils
import com.velnerel.yydh.util.showAdInFragment
import com.velnerel.yydh.widget.WrapWidthRecyclerView
import app.launch.NaviSupport as StationConverter
import geo.LatLngHelper
import overlay.BusMapHelper
import org.koin.core.parameter.parametersOf
import permission.showPermission
import permission.showPrivacy
import logging.ToastUtils
import kotlin.LazyThreadSafetyMode
import java.time.LocalTime
import java.util.ArrayList
import java.util.Collections
import java.util.Random
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Covers deprecated APIs used here, such as Fragment.onActivityCreated.
 */
@Suppress("DEPRECATION")
class BusAmapFragment : BaseFragment<ActivityBusBinding, BusAmapViewModel>(),
    BusAmapViewModel.BusAmapCallback,
    AMap.OnCameraChangeListener {

    //定位
    var locationHelper: LocationHelper? = null
    var locationStyle: MyLocationStyle? = null
    /**
     * Set from mapView in onActivityCreated and null before that; onBusLoaded dereferences it with
     * !!, so a callback that arrives earlier throws.
     */
    var aMap: AMap? = null
    /**
     * Taken from the binding in onActivityCreated; each lifecycle forward below uses !! and relies
     * on that assignment having happened.
     */
    var mapView: MapView? = null

    //线路id
    var otherLineId: String? = null

    //所有站点
    val stationList = ArrayList<StationsRes>()

    //地图级别
    var zoomLevel: Float = 10F

    //以 arguments 作为参数创建 ViewModel
    override val mViewModel: BusAmapViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        BusAmapFragmentSpecialInlinedViewModelDefaultClosure2(
            this,
            null,
            BusAmapFragmentSpecialInlinedViewModelDefaultClosure(this),
            { parametersOf(arguments) }
        )
    )

    //站点列表，滚动到当前站点前两站
    fun requestStationWithBus(
        rv: WrapWidthRecyclerView,
        list: List<StationsRes>,
        pos: Int
    ) {
        // A new horizontal layout manager and adapter are built on every call, so each load fully
        // replaces the strip. pos is the 1-based station index from onBusLoaded, or 0 when no
        // station matched.
        rv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // The adapter receives the fragment, the list, the current position and a diff callback;
        // submitList then hands it the same list.
        rv.adapter = BusAmapFragmentRequestStationWithBusClosure(
            pos,
            this@BusAmapFragment,
            list,
            ListHelperGetSimpleItemCallbackClosure()
        ).apply { submitList(list) }
        rv.adapter?.notifyDataSetChanged()
        // Scrolls so that two earlier stations stay visible. For example, pos 5 scrolls to item 3,
        // while pos 0, 1 or 2 scrolls to pos unchanged.
        rv.layoutManager!!.scrollToPosition(if (pos > 2) (pos - 2) else pos)
    }

    /**
     * RequiresApi O is needed because LocalTime from java.time is only available from API 26.
     */
    @SuppressLint("SetTextI18n", "RestrictedApi")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBusLoaded(busRes: RtBus?) {
        val rand = Random()
        // The per-stop minute factor is uniform in [1.0, 3.0) and is drawn fresh on each call, so
        // the same stop counts can give different minutes on successive loads.
        val factor: Double = (rand.nextDouble() * 2 + 1)
        // All four values stay 0 when no bus qualifies, and the status texts below read those
        // zeros as "not departed".
        var minutes = 0.0
        var minutes2 = 0.0
        var stops = 0
        var stops2 = 0
        // Holds only the buses at or before the user's station; it is filled in the second phase,
        // not by the map drawing.
        val buses = ArrayList<BusesRes>()

        if (busRes != null) {
            with(aMap!!) {
                // Removes every overlay from the previous load before the new helper draws.
                this.clear()
                // A fresh helper is built for each load, so the removals below act only on this
                // helper's own polyline, markers and bitmap.
                BusMapHelper(aMap, busRes).run {
                    val aMap = this.aMap
                    this.polyline?.remove()
                    // Cleanup failures are printed and ignored so that drawing still proceeds.
                    try {
                        markers.forEach { it.remove() }
                        this.bitmap?.let {
                            it.recycle();this.bitmap = null
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    try {
                        // Draws the line through every station in order, 20 px wide.
                        this.polyline = aMap.addPolyline(
                            PolylineOptions().addAll(StationConverter.toLatLngList(stations))
                                .color(Color.parseColor("#5298FE")).width(20f)
                        )
                        // This local list shadows the outer buses list and comes from the helper.
                        val buses = busesList
                        // Markers are added when busesList is null or non-empty; an empty list
                        // skips bus markers and station markers alike.
                        if ((buses == null) || (buses.size >= 1)) {
                            if (stations.size >= 1) {
                                buses?.let {
                                    for (i in 0 until it.size) {
                                        // Bus markers are added first, then station markers. All
                                        // of them go into markers so the helper can remove them.
                                        markers.add(
                                            aMap.addMarker(this.busMarkerOptions(i))
                                        )
                                    }
                                }
                                if (stations.size > 0) {
                                    for (i in 0 until stations.size) {
                                        aMap.addMarker(this.stationMarkerOptions(i)).run {
                                            markers.add(this@run)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    if (aMap != null) {
                        try {
                            StationConverter.toLatLngList(stations).let {
                                if (it.size > 0) {
                                    // The bounds include every station, so the camera move frames
                                    // the whole line with 10 px padding. With no stations the
                                    // camera is left where it is.
                                    var builder = LatLngBounds.builder()
                                    for (i in 0 until it.size) {
                                        builder.include(
                                            LatLng(
                                                it[i].latitude,
                                                it[i].longitude
                                            )
                                        )
                                    }
                                    aMap.moveCamera(
                                        CameraUpdateFactory.newLatLngBounds(
                                            builder.build(),
                                            10
                                        )
                                    )
                                }
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }

            }
        }

        // The second phase finds the user's station and derives arrival estimates. It runs only
        // when returl_list is present.
        busRes?.let { res ->
            if (res.returl_list != null) {
                otherLineId = res.returl_list?.lineinfo?.other_lineid
                // Both times must be ISO local times such as 06:30. A null field throws at !!, and
                // a malformed value throws DateTimeParseException, ending the whole callback.
                val startTime = LocalTime.parse(res.returl_list!!.lineinfo!!.fir_time!!)
                val endTime = LocalTime.parse(res.returl_list!!.lineinfo!!.end_time!!)
                val currentLocalTime: LocalTime = LocalTime.now()
                // The check is inclusive at both ends: with 06:00–22:00, exactly 22:00 counts as
                // in service. If end_time is earlier than fir_time, no moment satisfies both
                // conditions.
                val isBetween =
                    (!currentLocalTime.isBefore(startTime) && !currentLocalTime.isAfter(
                        endTime
                    ))

                // In route mode the current station is found by name rather than by location.
                if (mViewModel.luXianBus != null) {
                    var currentIndex = 0
                    res.returl_list?.stations?.run {
                        if (this.size > 0) {
                            for (i in (0 until this.size)) {
                                // The match holds when stationName contains the station's name.
                                // The last match wins, and the index is stored 1-based: with
                                // stations A, B, C and only B matching, currentIndex becomes 2. It
                                // stays 0 if nothing matches.
                                if (mViewModel.stationName.contains(this[i].bus_staname!!)) {
                                    currentIndex = i + 1
                                }
                            }
                            // The stations are appended to stationList and shown in the strip with
                            // the current station scrolled near the start.
                            res.returl_list!!.stations?.let {
                                stationList.addAll(it)
                                requestStationWithBus(
                                    mViewBinding.busStationsRv,
                                    it, currentIndex
                                )
                            }
                        }
                    }
                    // A non-empty list is handed to busView whole; an empty or null list clears
                    // busView instead.
                    res.returl_list?.buses?.run {
                        if (this.size > 0) {
                            mViewBinding.busView.setBusesRes(res.returl_list!!.buses)
                            for (i in 0 until res.returl_list!!.buses!!.size) {
                                // A bus is kept only when dis_stat is at most currentIndex; a null
                                // dis_stat throws at !!.
                                if (currentIndex >= res.returl_list!!.buses!![i].dis_stat!!) {
                                    buses.add(res.returl_list!!.buses!![i])
                                }
                            }
                            if (buses.size > 0) {
                                // After sorting, buses[0] and buses[1] are the first two in the
                                // comparator's order.
                                Collections.sort(buses, DescendingDisStatComparator())
                                if (buses.size > 1) {
                                    // Worked example: currentIndex 5 with dis_stat 3 and 1 gives
                                    // stops 2 and 4. min and max make minutes use the smaller
                                    // count and minutes2 the larger, while stops and stops2 keep
                                    // the comparator order.
                                    stops = abs(currentIndex - buses[0].dis_stat!!)
                                    stops2 = abs(currentIndex - buses[1].dis_stat!!)
                                    minutes = PriceUtils.multiplyRounded(min(stops, stops2), factor)
                                    minutes2 = PriceUtils.multiplyRounded(max(stops2, stops), factor)
                                } else {
                                    // With one qualifying bus, stops2 and minutes2 stay 0.
                                    stops = abs(currentIndex - buses[0].dis_stat!!)
                                    minutes = PriceUtils.multiplyRounded(stops, factor)
                                }
                            }
                            // Math.round on a Double yields a Long, so toInt narrows it. These
                            // values are published even when no bus qualified, in which case all
                            // are 0.
                            mViewModel.currentMinutes.value = Math.round(minutes).toInt()
                            mViewModel.nextMinutes.value = Math.round(minutes2).toInt()
                            mViewModel.currentStops.value = stops.toString()
                            mViewModel.nextStops.value = stops2.toString()
                        } else {
                            mViewBinding.busView.setBusesRes(null)
                        }
                    } ?: mViewBinding.busView.setBusesRes(null)
                } else {
                    // In nearby mode the current station is chosen by comparing the view model's
                    // latLng with each station.
                    var currentIndex = 0
                    res.returl_list?.stations?.run {
                        if (this.size > 0) {
                            for (i in (0 until this.size)) {
                                // lng_lat is read as "longitude;latitude". A missing ';' or a
                                // non-numeric part throws, which ends the callback.
                                val destinationLongitude =
                                    this[i].lng_lat!!.split(";")[0].toDouble()
                                val destinationLatitude =
                                    this[i].lng_lat!!.split(";")[1].toDouble()
                                val destinationPoint =
                                    LatLng(destinationLatitude, destinationLongitude)
                                // A station counts as current when distanceCompare returns 0 or 1.
                                // The last such station wins and its name is shown; a null or
                                // empty name shows "not located" instead. With no latLng, or no
                                // match, the label is left unchanged.
                                if (mViewModel.latLng != null
                                    && (LatLngHelper.distanceCompare(
                                        mViewModel.latLng!!,
                                        destinationPoint
                                    ) == 0
                                            || LatLngHelper.distanceCompare(
                                        mViewModel.latLng!!,
                                        destinationPoint
                                    ) == 1)
                                ) {
                                    currentIndex = i + 1
                                    mViewBinding.busCurrentStation.text =
                                        "当前站点:${
                                            this[i].bus_staname.orEmpty().ifEmpty { "未定位到" }
                                        }"
                                }
                            }
                            res.returl_list!!.stations?.let {
                                stationList.addAll(it)
                                requestStationWithBus(
                                    mViewBinding.busStationsRv,
                                    it, currentIndex
                                )
                            }
                        }
                    }
                    res.returl_list?.buses?.run {
                        if (this.size > 0) {
                            mViewBinding.busView.setBusesRes(res.returl_list!!.buses)
                            for (i in 0 until res.returl_list!!.buses!!.size) {
                                if (currentIndex >= res.returl_list!!.buses!![i].dis_stat!!) {
                                    buses.add(res.returl_list!!.buses!![i])
                                }
                            }
                            if (buses.size > 0) {
                                Collections.sort(buses, DescendingDisStatComparator())
                                if (buses.size > 1) {
                                    stops = abs(currentIndex - buses[0].dis_stat!!)
                                    stops2 = abs(currentIndex - buses[1].dis_stat!!)
                                    minutes = PriceUtils.multiplyRounded(min(stops, stops2), factor)
                                    minutes2 = PriceUtils.multiplyRounded(max(stops2, stops), factor)
                                } else {
                                    stops = abs(currentIndex - buses[0].dis_stat!!)
                                    minutes = PriceUtils.multiplyRounded(stops, factor)
                                }
                            }
                            mViewModel.currentMinutes.value = Math.round(minutes).toInt()
                            mViewModel.nextMinutes.value = Math.round(minutes2).toInt()
                            mViewModel.currentStops.value = stops.toString()
                            mViewModel.nextStops.value = stops2.toString()

                            // Status texts are written only in this nearby branch; the route
                            // branch stops after publishing the numbers.
                            if (isBetween) {
                                // Equal stops and minutes cover the no-bus case (all zeros) and
                                // also two buses at the same dis_stat; both show "not departed" in
                                // gray.
                                if (stops == stops2 && minutes == minutes2) {
                                    mViewBinding.busCurrentRealTime.text = "未发车"
                                    mViewBinding.busCurrentRealTime.setTextColor(Color.parseColor("#999999"))
                                } else if (stops < 1 && minutes == 0.0) {
                                    mViewBinding.busCurrentRealTime.text = "车已到达"
                                } else if (stops < 2 && minutes != 0.0) {
                                    mViewBinding.busCurrentRealTime.text = "即将到站"
                                } else {
                                    // Otherwise the text shows minutes and stops, for example
                                    // "4分钟.3站".
                                    mViewBinding.busCurrentRealTime.text =
                                        "${Math.round(minutes).toInt()}分钟.${stops}站"
                                }
                                // A minutes2 of 0.0, as when only one bus qualified, shows "not
                                // departed" for the second bus.
                                if (minutes2 == 0.0) {
                                    mViewBinding.busNextRealTime.text = "未发车"
                                } else {
                                    mViewBinding.busNextRealTime.text =
                                        "${Math.round(minutes2).toInt()}分钟.${stops2}站"
                                }
                            } else {
                                // Outside fir_time to end_time, both slots show "out of service"
                                // whatever the bus data says.
                                mViewBinding.busCurrentRealTime.text = "已停运"
                                mViewBinding.busNextRealTime.text = "已停运"
                            }
                        } else {
                            mViewBinding.busView.setBusesRes(null)
                        }
                    } ?: mViewBinding.busView.setBusesRes(null)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        showPermission(activity)
        showPrivacy(activity)

        // The callback is set before either request is made, so results can reach onBusLoaded or
        // onLoadError.
        mViewModel.callback = this

        mViewBinding.page = this@BusAmapFragment
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this@BusAmapFragment
        mapView = mViewBinding.map
        aMap = mapView!!.map
        // The MapView lifecycle starts here; onResume, onPause, onSaveInstanceState and onDestroy
        // below assume this has run.
        mapView!!.onCreate(savedInstanceState)
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.setLogoBottomMargin(-100)
        aMap?.addOnCameraChangeListener(this)

        // A null luXianBus selects the location-based nearby request; otherwise the route request
        // is used. This is the same condition onBusLoaded checks.
        if (mViewModel.luXianBus == null) {
            mViewModel.requestNearbyBus()
        } else {
            mViewModel.requestRouteBus()
        }
    }

    override fun setupBinding() {
    }

    override fun initListeners() {

    }

    override fun loadData() {
    }

    override fun onLoadError(msg: String?) {
        // A null msg is shown as the text "null", because toString on a null String? returns that.
        ToastUtils.show(this, msg.toString())
    }

    override fun onCameraChange(position: CameraPosition?) {
    }

    override fun onCameraChangeFinish(position: CameraPosition?) {
        if (position != null) {
            position.zoom
        }
    }

    /**
     * Like the other forwards below, this throws at !! if onActivityCreated never assigned
     * mapView.
     */
    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView!!.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mapView!!.onPause()
    }

    override fun onResume() {
        super.onResume()

        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mapView!!.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView!!.onSaveInstanceState(outState)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun initView() {

    }

    /**
     * No observers are registered here; the only step is showing the ad configured for this bus
     * screen.
     */
    override fun initObserver() {
        showAdInFragment(AdConstants.AdOption.interAdBusRoute)
    }
}
