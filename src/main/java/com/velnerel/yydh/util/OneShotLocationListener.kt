/*
 * Location listener for the AMap client that hands a single successful fix to a callback as a
 * UserLocation. The shared BooleanRef flag records that delivery, so later updates are ignored,
 * and the client is stopped after that success. Failures are logged and reported as a failed
 * UserLocation, but they leave the flag unset and the client running, so the callback may receive
 * several failures before a success.
 */
package com.velnerel.yydh.util

import logging.AppLogger
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import kotlin.jvm.internal.Ref

/**
 *只会调用一次的位置监听
 */
class OneShotLocationListener(
    private val hasLocation: Ref.BooleanRef,
    private val listener: (UserLocation) -> Unit,
    private val locationClient: AMapLocationClient
) :AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        // Null updates are dropped, as is any update after the first success.
        if (location == null || hasLocation.element == true) {
            return
        }
        // Only errorCode 0 counts as a fix; any other code takes the failure branch.
        if (location.errorCode == 0) {
            //解析定位结果
            val latitude = location.latitude // 纬度
            val longitude = location.longitude // 经度
            val addrStr = location.address//位置详细地址
            val country = location.country//国家
            val province = location.province//省/直辖市
            val city = location.city//市
            val district = location.district//区/县/县级市
            listener.invoke(
                UserLocation(
                    true,
                    latitude,
                    longitude,
                    addrStr,
                    country,
                    province,
                    city,
                    district
                )
            )
            hasLocation.element = true
            locationClient.stopLocation()
        } else {
            //定位失败
            AppLogger.log("location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo)
            listener.invoke(
                UserLocation(
                    false,
                    0.0,
                    0.0,
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            )
        }
    }


}
