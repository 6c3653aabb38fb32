/*
 * Home-tab screen that locates the user, shows the city's weather, lists nearby bus stops with
 * their line names, and loads live buses for a tapped line. initView asks for location permission.
 * initLocation starts LocationHelper with locationListener as its receiver. A city picked in
 * CityListFragment returns through onActivityResult, which refreshes the weather, fetches the city
 * list again and repeats the stop search when a position is known. Stops fill MyBaseAdapter, each
 * stop row builds a NearBusNameAdapter through showBusNames, and a tap on a name calls
 * requestNearBusDetailName. Every bus request goes through postBusApi inside viewModel.execute and
 * reads the shared cityList.
 */
package com.velnerel.yydh.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.squareup.moshi.Moshi
import com.velnerel.yydh.BR
import com.velnerel.yydh.R
import com.velnerel.yydh.busline.BusLineFragment
import com.velnerel.yydh.city.CityListFetcher
import com.velnerel.yydh.city.CityListFragment
import com.velnerel.yydh.data.bean.NearbyBusBean
import com.velnerel.yydh.data.net.response.rtbus.BusesRes
import com.velnerel.yydh.data.net.response.rtbus.CityList
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianRes
import com.velnerel.yydh.data.net.response.rtbus.ptnear.PtnearList
import com.velnerel.yydh.data.net.response.rtbus.ptnear.PtnearRes
import com.velnerel.yydh.databinding.FragmentLocationedBinding
import com.velnerel.yydh.databinding.ItemNearbyBusBinding
import com.velnerel.yydh.databinding.ItemNearbyBusStationNameBinding
import com.velnerel.yydh.ui.base.BaseFragment
import com.velnerel.yydh.util.LocationHelper
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.CodesUtils
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.SimpleHttpRequest
import com.welsalia.common.util.SimpleHttpUtil.SimpleRequestMethod
import com.welsalia.permission.LocationPermissionHelper
import kotlinx.coroutines.launch
import network.BusApiService
import org.koin.java.KoinJavaComponent
import ui.adapter.ItemClickListener
import java.util.Random
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * 附近公交(首页第二个标签): 定位、天气、附近站点及其线路、线路实时到站
 */
class HomeLocationedFragment : BaseFragment<FragmentLocationedBinding, HomeLocationedViewModel>(),
    HomeLocationedViewModel.CityListCallback {

    /**
     * Built on first access. NONE skips locking, so it must be read from a single thread.
     */
    override val mViewModel: HomeLocationedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        HomeLocationedFragmentSpecialInlinedViewModelDefaultClosure2(
            this,
            null,
            HomeLocationedFragmentSpecialInlinedViewModelDefaultClosure(this),
            null
        ).invoke() as HomeLocationedViewModel
    }

    //定位到的经纬度
    var latLng: LatLng? = null

    //当前城市及其id
    var cityList: CityList? = CityList(null, null)

    //定位失败重试次数
    var locationErrorCount = 0

    /**
     * Created by initLocation and kept so that onDestroy can stop it and remove the listener.
     */
    private var locationHelper: LocationHelper? = null
    /**
     * One instance lives as long as the fragment, so the object registered in initLocation is the
     * same one unregistered in onDestroy.
     */
    private val locationListener = LocationListener(this)
    private var stationAdapter: MyBaseAdapter? = null

    override fun setupBinding() {
        binding.page = this
        binding.viewModel = viewModel
    }

    override fun initView() {
        binding.nearyStationBusRv.layoutManager = LinearLayoutManager(requireContext())
        stationAdapter = MyBaseAdapter(requireContext(), this)
        binding.nearyStationBusRv.adapter = stationAdapter
        LocationPermissionHelper.requestLocationPermission(
            this,
            saveFirstLocationTrueAction(this),
            locationSuccessUiAction(this)
        )
    }

    override fun initListeners() {
        //定位失败: 重新定位
        binding.locationErrorLinear.setOnClickListener {
            // The retry action runs before permission is asked again. On this path the success
            // action is locationSuccessFallbackAction rather than initView's
            // locationSuccessUiAction.
            retryLocationAction(this).invoke()
            LocationPermissionHelper.requestLocationPermission(
                this,
                saveFirstLocationTrueAction(this),
                locationSuccessFallbackAction(this)
            )
        }
        //切换城市
        binding.changeCityTv.setOnClickListener {
            // REQUEST_CITY tags the launch so that onActivityResult can pick out the city picker's
            // reply.
            IntentStarter(this).apply { requestCode = REQUEST_CITY }
                .startFragment(CityListFragment::class.java)
        }
        //线路搜索
        binding.inputContentEt.setOnClickListener {
            // cityList is sent as it stands at click time. Right after a city change it holds only
            // the name.
            IntentStarter(this).putExtra("intent_city_list_params", cityList)
                .startFragment(BusLineFragment::class.java)
        }
        // The button replays the search field's click, so both open BusLineFragment the same way.
        binding.searchResultBtn.setOnClickListener { binding.inputContentEt.performClick() }
    }

    override fun initObserver() {
        // Registers the fragment so the view model can deliver the city list through
        // onCityListLoaded.
        viewModel.cityListCallback = this
    }

    override fun loadData() {
    }

    /** 开始定位, 结果交给 LocationListener */
    fun initLocation() {
        // The helper is built once; later calls only start locating again on the same client.
        if (locationHelper == null) {
            locationHelper = LocationHelper(Looper.getMainLooper(), requireContext())
            locationHelper?.client?.setLocationListener(locationListener)
        }
        locationHelper?.startLocating()
    }

    /** 在城市列表中找到当前城市, 记下它的id */
    override fun onCityListLoaded(cities: List<CityList>?) {
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
            // destroyed. The header text at this moment is the name passed in.
            CityMatch(cities, AtomicReference(binding.headerTitle.text.toString()), this@HomeLocationedFragment)(this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val name = data?.getStringExtra("intent_city_name")
        // A cancelled picker, a missing name or another request code leaves the screen unchanged.
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK && !name.isNullOrEmpty()) {
            binding.headerTitle.text = name
            binding.cityNameLeftTv.text = name
            // The new CityList carries only the name, so the previous cityid is dropped.
            cityList = CityList(null, name)
            searchWeather(name)
            // After a successful fetch the list goes to CityListCollector. Nearby stops are
            // searched again only if latLng is already set.
            viewModel.execute { CityListFetcher().fetchCities().getOrNull() }.onSuccess {
                CityListCollector(viewModel).collect(it)
                latLng?.let { point -> searchNearbyStations(name, LatLonPoint(point.latitude, point.longitude)) }
            }
        }
    }

    /** 城市实时天气与当天温度范围 */
    fun searchWeather(city: String) {
        val listener = object : WeatherSearch.OnWeatherSearchListener {
            override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) {
                val live = result?.liveResult
                // A code other than 1000, an empty result, or a fragment whose view is gone leaves
                // the views untouched. The view check keeps a late callback from reaching binding
                // after the view is destroyed.
                if (rCode != 1000 || live == null || view == null) return
                binding.weatherQingkuangTv.text = live.weather
                binding.tempetureTv.text = "${live.temperature}°"
                // For example, direction 东 and power 3 show as 东风 3级.
                binding.fengxiangTv.text = "${live.windDirection}风 ${live.windPower}级"
                binding.siduTv.text = "湿度 ${live.humidity}%"
                binding.currentCityTimeTv.text = live.reportTime
            }

            override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rCode: Int) {
                // Only the first forecast entry is used, taken as today.
                val today = result?.forecastResult?.weatherForecast?.firstOrNull()
                if (rCode != 1000 || today == null || view == null) return
                // Night temperature comes first, e.g. 12~21°.
                binding.tempetureRangeTv.text = "${today.nightTemp}~${today.dayTemp}°"
            }
        }
        // Two separate WeatherSearch objects share one listener. The live and forecast answers
        // each arrive in their own callback, in no fixed order.
        for (type in intArrayOf(WeatherSearchQuery.WEATHER_TYPE_LIVE, WeatherSearchQuery.WEATHER_TYPE_FORECAST)) {
            WeatherSearch(requireContext()).apply {
                setOnWeatherSearchListener(listener)
                setQuery(WeatherSearchQuery(city, type))
                searchWeatherAsyn()
            }
        }
    }

    /** 附近站点(ptnear), 由近到远 */
    fun searchNearbyStations(city: String, point: LatLonPoint) {
        // addParam takes the value first and the key second; for example, ptnear is sent under
        // optype.
        val request = SimpleHttpRequest(BusApiService.URL, SimpleRequestMethod.Post, false).apply {
            addParam("ptnear", "optype")
            addParam(UNAME, "uname")
            // cityid is sent only when known; otherwise the request goes without it.
            cityList?.cityid?.let { addParam(it, "cityid") }
            addParam(point.latitude, "lat")
            addParam(point.longitude, "lng")
            addParam(CodesUtils.encode(UNAME + "YOUR_API_KEYptnear"), "keySecret")
        }
        viewModel.execute { postBusApi(request, PtnearRes::class.java) }.onSuccess {
            // A null result or any error_code other than "0" clears the list.
            if (it?.error_code == "0") {
                stationAdapter?.submitList(it.returl_list)
            } else {
                stationAdapter?.submitList(null)
            }
        }
    }

    /** 站点的线路名: 收起时只显示前几条 */
    fun showBusNames(
        namesRecyclerView: RecyclerView,
        lineRecyclerView: RecyclerView,
        busNames: List<String>,
        stationName: String,
        expanded: Boolean
    ) {
        // Layout managers are set again on every bind because row views are reused. The names grid
        // has four columns.
        namesRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        lineRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        namesRecyclerView.adapter =
            NearBusNameAdapter(this, viewModel, stationName, lineRecyclerView, expanded).apply {
                // A collapsed row shows COLLAPSED_NAMES names, e.g. the first two of five; take
                // returns the whole list when it is shorter.
                submitList(if (expanded) busNames else busNames.take(COLLAPSED_NAMES))
            }
    }

    /** 一条线路名: 查询线路(luxian), 再查两个方向的实时公交 */
    fun requestNearBusDetailName(adapter: NearBusNameAdapter, lineName: String) {
        // A fresh list drops the buses picked for the previous line before the new request.
        adapter.selectedBuses = ArrayList()
        // These Ref boxes are mutable holders, so nearBusLineLoader shares one set of values
        // across its steps.
        val lineDirections = Ref.ObjectRef<MutableList<LuXianBusRes>>().apply { element = ArrayList() }
        val currentIndex = Ref.ObjectRef<Int>().apply { element = 0 }
        val comingBuses = Ref.ObjectRef<ArrayList<BusesRes>>().apply { element = ArrayList() }
        val currentStops = Ref.ObjectRef<Int>().apply { element = 0 }
        val nextStops = Ref.ObjectRef<Int>().apply { element = 0 }
        val currentMinutes = Ref.ObjectRef<Double>().apply { element = 0.0 }
        val nextMinutes = Ref.ObjectRef<Double>().apply { element = 0.0 }
        // A value in [1, 3): nextDouble gives [0, 1), which is doubled and then shifted up by one.
        val minutesPerStop = Ref.DoubleRef().apply { element = Random().nextDouble() * 2 + 1 }
        val request = SimpleHttpRequest(BusApiService.URL, SimpleRequestMethod.Post, false).apply {
            addParam("luxian", "optype")
            addParam(UNAME, "uname")
            // Unlike the stop search, cityid is always sent here, as an empty string when it is
            // unknown.
            addParam(cityList?.cityid ?: "", "cityid")
            addParam(lineName, "keywords")
            addParam(CodesUtils.encode(UNAME + "YOUR_API_KEYluxian"), "keySecret")
        }
        viewModel.execute { postBusApi(request, LuXianRes::class.java) }.onSuccess(
            nearBusLineLoader(
                lineDirections, adapter, Ref.BooleanRef(), currentIndex, comingBuses,
                currentStops, nextStops, currentMinutes, minutesPerStop, nextMinutes
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both calls are skipped when locating never started, because locationHelper is then still
        // null.
        locationHelper?.stopLocating()
        locationHelper?.client?.unRegisterLocationListener(locationListener)
    }

    /** 附近站点列表 */
    class MyBaseAdapter(val context: Context, val fragment: HomeLocationedFragment) :
        BaseAdapter<PtnearList, ItemNearbyBusBinding>(
            BR.viewModel, R.layout.item_nearby_bus, 0, ListHelper.getSimpleItemCallback()
        ) {

        override fun onBindViewHolder(holder: BaseViewHolder<ItemNearbyBusBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binding.setPage(fragment)
            // Each bind resets the toggle to collapsed, because a recycled row may still show the
            // previous stop's state. This matches the false passed to showBusNames below.
            holder.binding.collaspTv.isSelected = false
            holder.binding.collaspTv.text = context.getString(R.string.ahzy_expand)
            // A new listener per bind carries this row's item, so a tap acts on the stop now
            // shown.
            holder.binding.collaspTv.setOnClickListener(ItemClickListener(holder, this, item, 1))
            fragment.showBusNames(
                holder.binding.nearbyBusCollasp,
                holder.binding.collaspBusNum,
                item.buslist ?: emptyList(),
                item.title.toString(),
                false
            )
        }
    }

    /** 一个站点的线路名, 点击显示该线路的实时到站卡片 */
    class NearBusNameAdapter(
        val fragment: HomeLocationedFragment,
        val viewModel: BaseViewModel,
        val currentStationName: String?,
        val lineRecyclerView: RecyclerView,
        val showAllBuses: Boolean
    ) : BaseAdapter<String, ItemNearbyBusStationNameBinding>(
        BR.viewModel, R.layout.item_nearby_bus_station_name, 0, ListHelper.getSimpleItemCallback()
    ) {
        /**
         * Read through the fragment each time, so it follows city changes made after the adapter
         * was built.
         */
        val cityModel: CityList?
            get() = fragment.cityList

        /**
         * requestNearBusDetailName resets this to an empty list for each tapped line.
         */
        var selectedBuses: MutableList<NearbyBusBean>? = null

        override fun onBindViewHolder(holder: BaseViewHolder<ItemNearbyBusStationNameBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            val lineName = getItem(position)
            // The line name is captured at bind time. The adapter passes itself so the request can
            // fill its selectedBuses.
            holder.binding.root.setOnClickListener { fragment.requestNearBusDetailName(this, lineName) }
        }
    }

    companion object {
        const val REQUEST_CITY = 1102
        const val COLLAPSED_NAMES = 2
        private const val UNAME = "user@mail.example"

        /** 以表单提交给公交接口, 请求或解析失败时为 null */
        private suspend fun <T> postBusApi(request: SimpleHttpRequest, type: Class<T>): T? {
            // Moshi is resolved outside runCatching, so a failed lookup throws to the caller,
            // while network and parse failures become null.
            val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            return runCatching {
                val service = KoinJavaComponent.inject<BusApiService>(BusApiService::class.java).value
                // Each parameter value is sent as its toString, so lat and lng travel as text.
                val response = service.postForm(request.url, request.params.mapValues { it.value.toString() }, request.headers)
                // use closes the body. A null body becomes a thrown error that carries the HTTP
                // code and message, and runCatching turns it into null.
                val json = response.body().use { body ->
                    body?.string()
                        ?: throw Throwable("httpCode: ${response.code()}, httpMessage: ${response.message()}, response body is null")
                }
                // A JSON null makes fromJson return null; !! turns that into an exception, which
                // also ends as null.
                moshi.adapter(type).fromJson(json)!!
            }.getOrNull()
        }
    }
}
