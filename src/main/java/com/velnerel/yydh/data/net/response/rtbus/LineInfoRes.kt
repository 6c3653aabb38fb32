/*
 * Parcelable summary of one bus line: first and last departure times, terminal stops, fare and
 * reverse-line id, all kept as unparsed nullable strings.
 */
package com.velnerel.yydh.data.net.response.rtbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LineInfoRes(
    /** 公交名称*/
    val bus_staname: String?,
    /** 首班车时间*/
    val fir_time: String?,
    /** 末班车时间*/
    val end_time: String?,
    /**路线起点站*/
    val sta_sta: String?,
    /**路线终点站*/
    val end_sta: String?,
    /**价格*/
    val bus_money: String?,
    /**反向路线id*/
    val other_lineid: String?,
) : Parcelable
