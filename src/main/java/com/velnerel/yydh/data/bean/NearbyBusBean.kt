package com.velnerel.yydh.data.bean

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 附近公交 实时到站卡片
 */
@Parcelize
class NearbyBusBean(
    /** 附近站点名 */
    val curStation: String,
    /** 线路名 */
    val stationName: String?,
    val staStar: String?,
    val staEnd: String?,
    /** 第一辆车距本站的站数、分钟 */
    val currentDestStation: Int,
    val currentDestTime: Int,
    /** 下一辆车距本站的站数、分钟 */
    val nextDestStation: Int,
    val nextDestTime: Int,
    val bus_linestrid: String,
    val bus_linenum: String,
    val bus_staname: String,
    /** 没有驶向本站的车 */
    val nobus: Boolean,
    /** 在首末班时间内 */
    val isrun: Boolean,
    var iscollect: Boolean
) : Parcelable {

    /** 第一辆车还差一站 */
    @IgnoredOnParcel
    @JvmField
    val soon: Boolean = !nobus && currentDestStation == 1

    /** 第一辆车已到本站 */
    @IgnoredOnParcel
    @JvmField
    val arrive: Boolean = !nobus && currentDestStation == 0
}
