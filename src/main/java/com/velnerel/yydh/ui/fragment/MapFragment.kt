/*
 * Hosts an AMap map view with a bottom sheet that lists saved routes and links to frequent places.
 * The map is created in onActivityCreated and gets its lifecycle calls forwarded from the
 * fragment. Each userLocation update from the shared AppViewModel moves the map to the new
 * position. Saved routes are read from LitePal on every resume and after each delete. Tapping a
 * route or a stored frequent place goes through checkLocationPermission, which starts a single
 * location fix and then runs the given action. A frequent place that is not set yet opens
 * SearchLocationActivity, and its result is written back through the view model.
 */
package com.velnerel.yydh.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonLogger
import com.welsalia.permission.FragmentDescriptionDialog
import com.welsalia.permission.LocationPermissionHelper
import com.welsalia.permission.MapPermissionCallback
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.data.bean.NavigationData
import com.velnerel.yydh.data.bean.NavigationDataBean
import com.velnerel.yydh.data.constant.AdConstants
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.databinding.FragmentMapBinding
import com.velnerel.yydh.databinding.ItemHomeNavigationBinding
import com.velnerel.yydh.ui.activity.SearchLocationActivity
import com.velnerel.yydh.ui.base.BaseFragment
import com.velnerel.yydh.util.OneShotLocationListener
import com.velnerel.yydh.util.ifLocationPresent
import com.velnerel.yydh.util.registerStartActivityForResult
import com.velnerel.yydh.util.showAdInFragment
import com.velnerel.yydh.viewmodel.MapViewModel
import com.rainy.dialog.DialogBuilder
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import w3.PermissionChecker
import w3.PermissionRequest
import com.velnerel.yydh.R

class MapFragment : BaseFragment<FragmentMapBinding, MapViewModel>() {
    override fun initObserver() {

    }

    private val mapViewModel by viewModel<MapViewModel>()

    /**
     * Resolved on first use through AppDataProvider, so MyApplication.instance must be set by
     * then.
     */
    private val appViewModel by lazy(AppDataProvider)
    /**
     * Lazy so that binding.mapView is read only on first use, after the view has been bound.
     */
    val aMap: AMap by lazy { binding.mapView.map }

    private val searchLauncher = registerStartActivityForResult { isSuccess, intent ->
        if (isSuccess) {
            // -100 stands for a result with no locationType extra, and then nothing is saved; for
            // example, type 2 from a company search updates slot 2.
            val type = intent.getIntExtra("locationType", -100)
            if (type != -100) {
                val location = intent.getSerializableExtra("location") as Location
                viewModel.updateFrequentLocation(type, location)
            }
        }
    }

    /**
     * loadNavigationData replaces this list as a whole; NavigationAdapter receives this fragment.
     */
    var navigationList = listOf<NavigationData>()
    private val navigationAdapter by lazy { NavigationAdapter(this) }

    override fun initView() {
        //观察定位信息
        appViewModel.userLocation.observe(this) {
            // Runs for every location emitted, so each time the style is rebuilt, the blue dot is
            // turned on again, the camera moves to zoom 16 and the interstitial ad is shown again.
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.interval(1000)
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            myLocationStyle.strokeColor(R.color.color_transparent)
            aMap.myLocationStyle = myLocationStyle
            aMap.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

            aMap.setMinZoomLevel(1f)
            // 移动地图到用户位置，并改变比例尺
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 16f))
            showAdInFragment(AdConstants.AdOption.interAdMapGetLocation)
        }
    }

    override fun initListeners() {

    }

    override fun loadData() {

    }

    override fun createViewModel(): BaseViewModel {
        return mapViewModel
    }

    override fun setupBinding() {
        binding.page = this
        binding.viewModel = viewModel
    }

    fun showFrequentLocationDialog(locationType: Int) {
        // Returns without action until the view model has loaded frequent locations; types 1 to 4
        // pick home, company, often1 and often2, and any other type returns.
        val frequentLocation = viewModel.frequentLocationLive.value ?: return
        when (locationType) {
            1 -> frequentLocation.home
            2 -> frequentLocation.company
            3 -> frequentLocation.often1
            4 -> frequentLocation.often2
            else -> return
        }.ifLocationPresent({
            // 尚未设置该常用地址时，打开搜索页进行设置
            SearchLocationActivity.Starter.start(requireActivity(), locationType, searchLauncher)
        }) {
            // With a stored location, permission is handled first and the location is then handed
            // to MapShowLocationAction.
            checkLocationPermission(MapShowLocationAction(this, it))
        }
    }

    // 加载已保存的导航数据
    fun loadNavigationData() {
        val dataList = mutableListOf<NavigationData>()
        val locations = LitePal.findAll(NavigationDataBean::class.java)

        locations.forEach {
            dataList.add(
                NavigationData(
                    it.id,
                    it.startLatitude,
                    it.startLongitude,
                    it.startName,
                    it.startDistrict,
                    it.endLatitude,
                    it.endLongitude,
                    it.endName,
                    it.endDistrict
                )
            )
        }
        navigationList = dataList
        // visible is set to true exactly when no saved routes exist.
        mapViewModel.visible.value=navigationList.isEmpty()
        // Refreshes the whole list, because the list is replaced rather than edited in place.
        navigationAdapter.notifyDataSetChanged()
    }

    // 点击已保存路线的起点或终点：在两端之间规划路线
    fun planSavedRoute(type: Int, location: Location, isEnd: Boolean, id: Long) {
        // Only id is used to find the route in the current list; an id that is not in the list
        // does nothing.
        navigationList.firstOrNull { it.id == id }?.let { navigate(this, it) }
    }

    fun deleteNavigationLocation(data: NavigationData) {
        LitePal.delete(NavigationDataBean::class.java, data.id)
        // Reloading reads the table again, so the list and the visible flag match the database
        // after the delete.
        loadNavigationData()
    }

    /**
     * 申请定位权限。
     * 申请成功后将直接获取用户位置,并回调onGetLocation
     */
    fun checkLocationPermission(onGetLocation: () -> Unit) {
        val permissions = listOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
        // Starts one AMapLocationClient with a fresh BooleanRef, LocationUpdateHandler and the
        // client itself; onGetLocation runs right after startLocation and does not wait for a fix.
        val onGranted: () -> Unit = {
            // 单次定位
            val isLocated = Ref.BooleanRef()
            val client = AMapLocationClient(MyApplication.instance)
            client.setLocationListener(OneShotLocationListener(isLocated, LocationUpdateHandler, client))
            client.startLocation()
            onGetLocation()
        }
        if (!PermissionChecker.isGranted(requireContext(), permissions)) {
            // 未授权时先展示权限使用说明
            CommonLogger.beforePermissionRequest(CommonLogger.instance)
            // Shown only when a permission is missing; the dialog is also kept in the shared
            // LocationPermissionHelper.dialog.
            val descriptionDialog = DialogBuilder.build(
                FragmentDescriptionDialog(this, "定位权限使用说明:需要开启定位权限，才能使用定位功能 ")
            )
            LocationPermissionHelper.dialog = descriptionDialog
            descriptionDialog.showInFragment(this)
        }
        // The request is made whether or not both permissions are already granted; onGranted goes
        // to MapPermissionCallback along with the no-op and always-false helpers.
        val request = PermissionRequest(activity)
        request.permission(permissions)
        request.request(MapPermissionCallback(EmptyCallback, this, onGranted, ConstantFalseSupplier))
    }

    override fun onDestroy() {
        super.onDestroy()
        // MapView needs the fragment lifecycle calls forwarded to it, so destroy, pause and resume
        // are passed on after super.
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Reloaded on every resume, so changes made while the fragment was paused show up.
        loadNavigationData()
        mapViewModel.load()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called before aMap is first read on the following lines, and restores any saved map
        // state.
        binding.mapView.onCreate(savedInstanceState)

        val mUiSettings: UiSettings? = aMap.uiSettings // 地图控制

        // Turns off rotation and the built-in location button, zoom controls, compass and scale;
        // the null check covers a missing uiSettings.
        mUiSettings?.apply {
            isRotateGesturesEnabled = false //地图是否可以旋转 false表示不可以，true表示可以
            setZoomPosition(2)
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
            isCompassEnabled = false
            isScaleControlsEnabled = false
        }
        BottomSheetBehavior.from(mViewBinding.bottomSheet).apply {
            // Starts collapsed; the callback attached here ignores state and slide changes.
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        mViewBinding.recyclerView.apply {
            adapter = navigationAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        showAdInFragment(AdConstants.AdOption.interAdHome)

    }


/**
 * Holds the row binding for one saved route in the list.
 */
class NavigationViewHolder(val binding: ItemHomeNavigationBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Rebuilds the start and end Location from the stored coordinates, names and districts,
         * then passes both to MapRouteAction through the permission check.
         */
        fun navigate(fragment: MapFragment, data: NavigationData) {
            val mStartLocation = Location(data.startLatitude,data.startLongitude,data.startName,data.startDistrict)
            val mEndLocation = Location(data.endLatitude,data.endLongitude,data.endName,data.endDistrict)
            fragment.checkLocationPermission(MapRouteAction(fragment, mStartLocation, mEndLocation))
        }
    }
}
