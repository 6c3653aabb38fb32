package com.velnerel.yydh.data.net.response.rtbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 实时公交相关接口
 *
 * 站点信息  数据结构
 */
@Parcelize
data class StationsRes(
    /**
     * 站名
     */
    val bus_staname: String?,
    /**
     * 站点sid号
     */
    val sid: String?,
    /**
     * 站点经纬度
     */
    val lng_lat: String?
) : Parcelable
