/*
 * Receives AMap location fixes for the home fragment and updates the fragment from them. A fix
 * with error code 0 stores its coordinates in the fragment. If that fix also names a city, the
 * headers show the city, the weather and nearby-station searches start, and the view model is
 * marked as located. Every successful fix then posts a city-list request to the bus API through
 * the view model and hands the parsed City to CityListCollector. A failed fix hides the success
 * layout, shows the error layout and logs the code and message.
 */
package com.velnerel.yydh.home

import android.view.View
import com.welsalia.common.util.SimpleHttpUtil
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.velnerel.yydh.data.net.response.rtbus.City
import com.squareup.moshi.Moshi
import me.jessyan.autosize.utils.LogUtils
import network.BusApiService
import org.koin.java.KoinJavaComponent
import logging.ToastUtils

/**
 * 高德地图定位回调
 */
class LocationListener(private val fragment: HomeLocationedFragment) : AMapLocationListener {
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // A null fix is ignored entirely.
        if (amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                fragment.latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                // A null or empty city name skips the UI updates and searches, but the city-list
                // request below still runs.
                if((amapLocation.city != null) && (amapLocation.city != "")){
                    ToastUtils.show(fragment,"定位成功!")
                    fragment.binding.headerTitle!!.text = amapLocation.city
                    fragment.binding.cityNameLeftTv!!.text = amapLocation.city
                    val cityName = amapLocation.city
                    //请求天气信息
                    fragment.searchWeather(cityName)
                    fragment.viewModel.cityLocated = true
                    fragment.searchNearbyStations(cityName, LatLonPoint(amapLocation.latitude, amapLocation.longitude))
                }
                if (fragment.latLng == null) {
                    throw Exception("经纬度信息为空")
                }
                val viewModel = fragment.viewModel
                viewModel.execute {
                    val url = BusApiService.URL
                    val method = SimpleHttpUtil.SimpleRequestMethod.Post
                    val headers = LinkedHashMap<String, String>()
                    val params = LinkedHashMap<String, Any>()
                    params["optype"] = "city"
                    params["uname"] = "busapi-user@mail.example"
                    val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                    // An exception from the request, a null body or a Moshi parse failure all
                    // produce null here instead of propagating.
                    runCatching {
                        val service = KoinJavaComponent.inject<BusApiService>(BusApiService::class.java).value
                        val fields = params.mapValues { it.value.toString() }
                        // method is fixed to Post above, so this branch always takes the post
                        // call.
                        val response = if (method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                            service.get(url, fields, headers)
                        } else {
                            service.post(url, fields, headers)
                        }
                        val code = response.code()
                        val message = response.message()
                        // 读取响应体后关闭
                        val json = response.body().use { body ->
                            body?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
                        }
                        // The !! turns a null parse result into an exception, which runCatching
                        // also catches.
                        moshi.adapter(City::class.java).fromJson(json)!!
                    }.getOrNull()
                }.onSuccess {
                    LogUtils.d("city: $it")
                    CityListCollector(viewModel).collect(it)
                }
            } else {
                // Any nonzero error code leads here.
                fragment.binding.locationSuccessLinear!!.visibility = View.GONE
                fragment.binding.locationErrorLinear!!.visibility = View.VISIBLE
                LogUtils.e("高德地图--location Error, ErrCode:"
                    + amapLocation.errorCode + ", errInfo:"
                    + amapLocation.errorInfo)
            }
        }
    }
}
