/*
 * Shows a map around a target place and plans driving, riding or walking routes to it with the
 * AMapNavi singleton. Routes start at the user's current position and end at the "location" extra,
 * or run between the "startLocation" and "endLocation" extras when isRoute is set. onCreate sets
 * up the map once location permission is granted, and initObserver centres the map and starts a
 * distance search. switchRoute sets the travel mode and calls planRoute, which registers a
 * listener and starts a calculation. The success callback fills mViewModel.paths for the list and
 * stores a route overlay per route id in routeOverlays, which highlightSelectedRoute selects by
 * lastTabIndex.
 */
package com.velnerel.yydh.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ItemClickListenerAdapter
import com.welsalia.base.util.IntentStarter
import logging.AppLogger
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceSearch
import com.velnerel.yydh.R
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.data.constant.AdConstants
import com.velnerel.yydh.data.entity.NaviPath
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.databinding.ActivityNavigationBinding
import com.velnerel.yydh.ui.adapter.NaviPathAdapter
import com.velnerel.yydh.ui.base.BaseActivity
import com.velnerel.yydh.ui.dialog.LoadingDialog
import com.velnerel.yydh.util.checkPermissions
import com.velnerel.yydh.util.showAd
import com.velnerel.yydh.util.updateAdapterList
import com.velnerel.yydh.viewmodel.NavigationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import logging.ToastUtils

/**
 * 导航页，UI交互，结果展示
 */
class NavigationActivity : BaseActivity<ActivityNavigationBinding, NavigationViewModel>() {
    /**
     * Read once from the "location" extra on first access. In non-route mode it is the end point
     * of the route and of the distance search, while the user's current position is the start.
     */
    val startLocationIntent by lazy {
        val intent = intent
        (if (intent != null) intent.getSerializableExtra("location") else Location.createDefault()) as Location?
    }
    /**
     * Used only when isRoute is true, as the start point for planning and for the distance search.
     */
    private val startLocationExtra by lazy {
        val intent = intent
        (if (intent != null) intent.getSerializableExtra("startLocation") else Location.createDefault()) as Location?
    }
    /**
     * Used only when isRoute is true, as the end point, and as the place the map is first centred
     * on.
     */
    private val endLocationExtra by lazy {
        val intent = intent
        (if (intent != null) intent.getSerializableExtra("endLocation") else Location.createDefault()) as Location?
    }
    /**
     * Chooses between the two pairs of extras. It defaults to false when the intent or the extra
     * is missing.
     */
    private val isRoute by lazy { intent?.getBooleanExtra("isRoute", false) ?: false }
    private val navigationViewModel by viewModel<NavigationViewModel>()
    var isRouteMode: Boolean? = null
    private val appViewModel by lazy { MyApplication.instance.appViewModel }
    /**
     * Used for the camera, zoom and my-location settings. routeMap is read from the same map view
     * and is the map that route overlays are drawn onto and cleared from.
     */
    private val aMap by lazy { binding.mapView.map }
    private val routeMap by lazy { binding.mapView.map }
    /**
     * A getter, so each access calls AMapNavi.getInstance(this) again, not a cached field.
     */
    val naviInstance: AMapNavi get() = AMapNavi.getInstance(this)
    /**
     * Route overlays keyed by the route ids the calculation returns. A SparseArray keeps its keys
     * in ascending order, so position N means the N-th smallest route id.
     */
    private val routeOverlays = SparseArray<RouteOverLay>()
    /**
     * Holds the listener last registered on the navi singleton so it can be removed before a new
     * one is added, and again in onDestroy.
     */
    private var naviListener: AMapNaviListener? = null
    /**
     * The adapter gets the view model's lastTabIndex when it is created.
     */
    private val naviPathAdapter by lazy { NaviPathAdapter(mViewModel.lastTabIndex) }


    val loadingDialog by lazy { LoadingDialog(this) }

    companion object {
        /**
         * Puts in only the "location" extra, so the started page runs in non-route mode. With
         * CLEAR_TOP and SINGLE_TOP an existing instance on the back stack is reused.
         */
        fun start(context: FragmentActivity, location: Location) {
            val starter = IntentStarter(context)
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.putExtra("location", location)
            starter.startActivity(NavigationActivity::class.java, null)
        }
    }

    /**
     * Sets the selected location and centres the map on it before the distance search and the ad
     * run. The early return after finish() means neither runs for a missing location.
     */
    override fun initObserver() {
        if (isRoute) {
            mViewModel.selectedLocation.value = endLocationExtra!!
            moveToLocation(endLocationExtra!!)
        } else {
            // A coordinate of exactly 0.0, 0.0 is treated as "no location yet". For example, a
            // Location at (0.0, 0.0) shows the toast and closes the page.
            if (startLocationIntent!!.latitude == 0.0 && startLocationIntent!!.longitude == 0.0) {
                ToastUtils.show(this, "未获取到位置，请稍后重试")
                finish()
                return
            }
            mViewModel.selectedLocation.value = startLocationIntent!!
            moveToLocation(startLocationIntent!!)
        }
        calculateDistance()
        showAd(AdConstants.AdOption.interAdRoute)
    }

    override fun initView() {
        binding.rvRoute.adapter = naviPathAdapter
    }

    override fun loadData() {
        // A tap stores the tapped position and re-highlights. The position indexes routeOverlays
        // by sorted route id, not by the order of the list.
        naviPathAdapter.setOnItemClickListener(ItemClickListenerAdapter { position ->
            mViewModel.lastTabIndex.value = position
            highlightSelectedRoute()
        })
    }

    override fun setupExtras() {
        // An empty list clears the cards and hides the go-navigation button. Otherwise the grid
        // gets one span per path, so one to three cards share a single row.
        mViewModel.paths.observe(this) { paths ->
            if (paths.isEmpty()) {
                naviPathAdapter.updateAdapterList(emptyList())
                binding.sbtGoNav.visibility = View.GONE
            } else {
                (binding.rvRoute.layoutManager as GridLayoutManager).spanCount = paths.size
                naviPathAdapter.updateAdapterList(paths)
                binding.sbtGoNav.visibility = View.VISIBLE
            }

        }
        // Each new user location re-applies the location style and moves the camera to the user at
        // zoom 16. This can replace the centring on the target done in initObserver.
        appViewModel.userLocation.observe(this) { userLocation ->
            with(aMap) {
                val myLocationStyle = MyLocationStyle().apply {
                    interval(1000)
                    myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
                    strokeColor(ContextCompat.getColor(this@NavigationActivity, R.color.color_transparent))
                }
                setMyLocationStyle(myLocationStyle)
                isMyLocationEnabled = true
                minZoomLevel = 1f
                moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(userLocation.latitude, userLocation.longitude),
                        16f
                    )
                )
            }
        }
    }

    /**
     * Needs a known user location even in route mode. Without one it toasts, closes the loading
     * dialog and returns before clearing anything. Otherwise it wipes the old overlays, resets the
     * selection to 0, builds the end points, swaps the listener and starts the calculation for the
     * current mode.
     */
    fun planRoute() {
        val userLocation = MyApplication.instance.appViewModel.userLocation.value

        if (userLocation == null) {
            ToastUtils.show(this, "未获取到定位，无法继续")
            loadingDialog.finishLoading(true)
            return
        }
        // Clears the whole map, then detaches each stored overlay and empties the array, so no
        // route from an earlier mode stays drawn or stays selectable.
        routeMap.clear()
        for (i in 0 until routeOverlays.size()) {
            routeOverlays.valueAt(i).removeFromMap()
        }
        routeOverlays.clear()
        // Resets to the first route, so the highlight after the new result does not use a position
        // from the last result.
        mViewModel.lastTabIndex.value = 0

        // The drive call takes lists of points, while the ride and walk calls take single points,
        // so the same start and end are built in both forms.
        val mStartLatlng: MutableList<NaviLatLng> = ArrayList()
        val mEndPoints: MutableList<NaviLatLng> = ArrayList()

        val start =
            if (isRoute) NaviLatLng(startLocationExtra!!.latitude, startLocationExtra!!.longitude) else NaviLatLng(
                userLocation.latitude,
                userLocation.longitude
            )

        val end =
            if (isRoute) NaviLatLng(endLocationExtra!!.latitude, endLocationExtra!!.longitude) else NaviLatLng(
                startLocationIntent!!.latitude,
                startLocationIntent!!.longitude
            )

        mStartLatlng.add(
            if (isRoute) NaviLatLng(startLocationExtra!!.latitude, startLocationExtra!!.longitude) else NaviLatLng(
                userLocation.latitude,
                userLocation.longitude
            )
        )
        mEndPoints.add(
            if (isRoute) NaviLatLng(endLocationExtra!!.latitude, endLocationExtra!!.longitude) else NaviLatLng(
                startLocationIntent!!.latitude,
                startLocationIntent!!.longitude
            )
        )

        // Without removing the previous listener, each call to planRoute would add another one to
        // the singleton, and every result would be handled more than once.
        naviListener?.let(naviInstance::removeAMapNaviListener)
        naviInstance.addAMapNaviListener(object : AMapNaviListener {
            override fun onInitNaviFailure() {}

            override fun onInitNaviSuccess() {}

            override fun onGetNavigationText(s: String?) {}

            override fun onGetNavigationText(i: Int, s: String?) {}

            // Clears the loading dialog and publishes an empty list, so the paths observer removes
            // the cards and hides the go-navigation button.
            override fun onCalculateRouteFailure(calcRouteResult: AMapCalcRouteResult?) {
                ToastUtils.show(this@NavigationActivity, "距离太远，计算路线失败！")
                AppLogger.log(calcRouteResult?.errorDetail ?: "获取路线失败")
                loadingDialog.finishLoading(true)
                mViewModel.paths.value = emptyList()
            }

            // Builds one summary per path held by the navi instance, publishes at most three of
            // them, then draws an overlay for each route id in the result.
            override fun onCalculateRouteSuccess(calcRouteResult: AMapCalcRouteResult?) {
                loadingDialog.finishLoading(true)
                calcRouteResult ?: return

                routeOverlays.clear()
                val paths: HashMap<Int, AMapNaviPath> = naviInstance.naviPaths
                paths.map { (_, naviPath: AMapNaviPath) ->
                    var strAP = "0"
                    if (null != naviPath.allCameras && !naviPath.allCameras.isEmpty()) {
                        strAP = naviPath.allCameras.size.toString()
                    }
                    val len = naviPath.allLength
                    val sLen: String
                    // Distances of 1000 m or more are shown in whole kilometres, rounded half up.
                    // For example, 2499 m gives 2.499, which shows as "2 公里", and 2500 m gives
                    // 2.5, which shows as "3 公里". Shorter ones stay in metres, for example "850
                    // 米".
                    val dis = len.toDouble() / 1000
                    if (len >= 1000) {
                        val sAppendDis = if (dis % 1 >= 0.5) 1 else 0
                        sLen = "${dis.toLong() + sAppendDis} 公里"
                    } else {
                        sLen = "$len 米"
                    }
                    // allTime is in seconds. For example, 3725 s gives hour 1, min 62, restMin 2
                    // and sec 5, which shows as "1 小时 2 分钟". 3600 s shows as "1 小时", 300 s as "5
                    // 分钟" and 45 s as "45 秒". Seconds are dropped once a minute is reached.
                    val time = naviPath.allTime.toLong()
                    val hour = time / 60 / 60
                    val min = time / 60
                    val sec = time % 60
                    // minutes left over after the full hours
                    val restMin = min % 60
                    val sTime = if (hour > 0) {
                        if (restMin == 0L) {
                            "$hour 小时"
                        } else {
                            "$hour 小时 $restMin 分钟"
                        }
                    } else if (min > 0) {
                        "$min 分钟"
                    } else {
                        "$sec 秒"
                    }
                    return@map NaviPath(strAP, sLen, sTime)
                }.let {
                    // Caps the published list at three summaries. The overlay loop below is not
                    // capped.
                    if (it.size > 3) {
                        mViewModel.paths.value = it.subList(0, 3)
                    } else {
                        mViewModel.paths.value = it
                    }
                }
                val routePaths: HashMap<Int, AMapNaviPath> = naviInstance.naviPaths
                // Each id that has a path gets an overlay without traffic colouring, drawn on
                // routeMap and stored under its id. Highlighting after each one means the last
                // pass sees every overlay.
                for (i in calcRouteResult.routeid) {
                    val path: AMapNaviPath? = routePaths[i]
                    if (null != path) {
                        val drivingRouteOverlay = RouteOverLay(routeMap, path, this@NavigationActivity)
                        drivingRouteOverlay.setTrafficLine(false)
                        drivingRouteOverlay.addToMap()
                        routeOverlays.put(i, drivingRouteOverlay)
                        highlightSelectedRoute()
                    }
                }
            }

            override fun onStartNavi(i: Int) {}
            override fun onTrafficStatusUpdate() {}
            override fun onLocationChange(aMapNaviLocation: AMapNaviLocation?) {}
            override fun onEndEmulatorNavi() {}
            override fun onArriveDestination() {}
            override fun onCalculateRouteFailure(i: Int) {}
            override fun onReCalculateRouteForYaw() {}
            override fun onReCalculateRouteForTrafficJam() {}
            override fun onArrivedWayPoint(i: Int) {}
            override fun onGpsOpenStatus(b: Boolean) {}
            override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {}
            override fun updateCameraInfo(aMapNaviCameraInfos: Array<AMapNaviCameraInfo?>?) {}
            override fun updateIntervalCameraInfo(
                aMapNaviCameraInfo: AMapNaviCameraInfo?,
                aMapNaviCameraInfo1: AMapNaviCameraInfo?,
                i: Int
            ) {
            }

            override fun onServiceAreaUpdate(aMapServiceAreaInfos: Array<AMapServiceAreaInfo?>?) {}
            override fun showCross(aMapNaviCross: AMapNaviCross?) {}
            override fun hideCross() {}
            override fun showModeCross(aMapModelCross: AMapModelCross?) {}
            override fun hideModeCross() {}
            override fun showLaneInfo(aMapLaneInfos: Array<AMapLaneInfo?>?, bytes: ByteArray?, bytes1: ByteArray?) {}
            override fun showLaneInfo(aMapLaneInfo: AMapLaneInfo?) {}
            override fun hideLaneInfo() {}
            override fun onCalculateRouteSuccess(ints: IntArray?) {}
            override fun notifyParallelRoad(i: Int) {}
            override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfos: Array<AMapNaviTrafficFacilityInfo?>?) {}
            override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {}
            override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {}
            override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {}
            override fun onPlayRing(i: Int) {}
            override fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData?) {}
            override fun onGpsSignalWeak(b: Boolean) {}
        }.also { naviListener = it })
        // The mode comes from switchRoute as tab position + 1. Mode 1 drives, mode 2 rides and
        // mode 3 walks. Any other value starts no calculation, and a null mode throws.
        when (mViewModel.mode.value!!) {
            1 -> {
                naviInstance.calculateDriveRoute(mStartLatlng, mEndPoints, null, 10)
            }

            2 -> {
                AMapNavi.getInstance(this).calculateRideRoute(start, end)
            }

            3 -> {
                AMapNavi.getInstance(this).calculateWalkRoute(start, end)
            }
        }
    }

    /**
     * With exactly one overlay that route is selected at once, even when no tab index is set.
     * Otherwise every overlay is dimmed to 0.4 and the one at the sorted position is made opaque,
     * raised to z-index 10 and selected for navigation.
     */
    fun highlightSelectedRoute() {
        if (routeOverlays.size() == 1) {
            naviInstance.selectRouteId(routeOverlays.keyAt(0))
        }
        val index = mViewModel.lastTabIndex.value ?: return

        // keyAt turns the list position into a route id. For example, with ids 12 and 15, position
        // 1 gives 15.
        val routeId = routeOverlays.keyAt(index)

        for (i in 0 until routeOverlays.size()) {
            val overlay = routeOverlays[routeOverlays.keyAt(i)]
            overlay.setTransparency(0.4f)
        }

        routeOverlays[routeId]?.apply {
            setTransparency(1f)
            setZindex(10)
        }

        naviInstance.selectRouteId(routeId)
    }

    /**
     * Asks the distance service for the distance between the same start and end that planRoute
     * uses. It returns silently when no user location is known, and NavigationDistanceListener
     * receives the result asynchronously.
     */
    fun calculateDistance() {
        val userLocation = MyApplication.instance.appViewModel.userLocation.value ?: return

        val startPoint: LatLonPoint
        val endPoint: LatLonPoint

        val search = DistanceSearch(this)
        search.setDistanceSearchListener(NavigationDistanceListener(this))
        val query = DistanceSearch.DistanceQuery()
        if (isRoute) {
            startPoint = LatLonPoint(startLocationExtra!!.latitude, startLocationExtra!!.longitude)
            endPoint = LatLonPoint(endLocationExtra!!.latitude, endLocationExtra!!.longitude)
            query.setOrigins(listOf(startPoint))
        } else {
            startPoint = LatLonPoint(userLocation.latitude, userLocation.longitude)
            endPoint = LatLonPoint(startLocationIntent!!.latitude, startLocationIntent!!.longitude)
            query.setOrigins(listOf(startPoint))
        }
        query.setDestination(endPoint)
        query.setType(0)
        search.calculateRouteDistanceAsyn(query)
    }

    override fun setupBinding() {
        // Gives the layout's data binding this activity as its click listener and the view model
        // as its data.
        binding.onClickListener = this
        binding.viewModel = mViewModel
    }

    /**
     * The base class gets its view model here, from the Koin-injected instance.
     */
    override fun createViewModel(): NavigationViewModel = navigationViewModel

    override fun getVariableId(): Int = 0


    /**
     * Applies the same location style as the user-location observer and centres the camera on the
     * given place at zoom 16.
     */
    fun moveToLocation(location: Location) {
        with(aMap) {
            val myLocationStyle = MyLocationStyle().apply {
                interval(1000)
                myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
                strokeColor(ContextCompat.getColor(this@NavigationActivity, R.color.color_transparent))
            }
            setMyLocationStyle(myLocationStyle)
            isMyLocationEnabled = true
            minZoomLevel = 1f
            moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.latitude, location.longitude),
                    16f
                )
            )
        }
    }

    /**
     * Zooms the camera in by one level.
     */
    fun onZoomIn(view: View) {
        aMap.moveCamera(CameraUpdateFactory.zoomIn())
    }

    /**
     * Zooms the camera out by one level.
     */
    fun onZoomOut(view: View) {
        aMap.moveCamera(CameraUpdateFactory.zoomOut())
    }

    /**
     * Maps the tab position to a travel mode. For example, position 1 gives mode 2, which plans a
     * riding route. It shows the route-change ad before planning again.
     */
    fun switchRoute(position: Int) {
        viewModel.tabIndex.value = position
        mViewModel.mode.value = position + 1
        showAd(AdConstants.AdOption.interAdMapChangeRoute)
        planRoute()
    }

    /**
     * Removes the listener and destroys the map view before destroying the AMapNavi singleton and
     * calling super.
     */
    override fun onDestroy() {
        naviListener?.let(naviInstance::removeAMapNaviListener)
        binding.mapView.onDestroy()
        AMapNavi.destroy()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view is created and its gestures and controls are set up only after both
        // location permissions are granted. If they are refused, a toast is shown and the page
        // closes.
        checkPermissions(
            listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            {
                binding.mapView.onCreate(savedInstanceState)
                val mUiSettings = aMap.uiSettings
                mUiSettings?.let {
                    it.isRotateGesturesEnabled = false
                    it.setZoomPosition(1)
                    it.isMyLocationButtonEnabled = false
                    it.isCompassEnabled = false
                    it.isScaleControlsEnabled = false
                    it.isZoomControlsEnabled = false
                }
            },
            noPermissionAction = {
                ToastUtils.show(this, "获取到定位权限，无法继续")
                finish()
            }
        )
    }
}
