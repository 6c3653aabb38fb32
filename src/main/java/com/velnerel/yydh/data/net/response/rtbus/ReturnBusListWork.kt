package com.velnerel.yydh.data.net.response.rtbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 公交基本信息查询  返回数据结构
 */
@Parcelize
data class ReturnBusListWork(
    /**公交基本信息*/
    val lineinfo: LineInfoRes?,
    /**站台信息 多个*/
    val stations: List<StationsRes>?,

    /**运行中的公交 多个*/
    val buses: List<BusesRes>?
) : Parcelable
