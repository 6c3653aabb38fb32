package com.velnerel.yydh.data.net.response.rtbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 运行中的公交
 * */
@Parcelize
data class BusesRes(
    /**经度维度信息*/
    val lating: String?,
    /**经度维度信息*/
    val longing: String?,
    /**公交车距离*/
    val distance: Int?,
    /**公交距离该站的状态*/
    val dis_stat: Int?
) : Parcelable
