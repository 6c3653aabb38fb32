package com.velnerel.yydh.data.net.response.rtbus.luxian

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 实时公交相关接口
 * 线路信息 数据结构
 * LuXianRes 的 returl_list 字段存放的数据为
 * 线路信息 数据结构列表
 */
@Parcelize
class LuXianBusRes (
    /**
     * 线路终点站的名字
     */
    val bus_endstan: String?,
    /**
     * 线路起点站的名字
     */
    val bus_stastan: String?,
    /**
     * 该线路的唯一标识
     */
    val bus_linestrid: String?,
    /**
     * 线路名称
     */
    val bus_linenum: String?,
    /**
     * bus_staname
     * 该站的名字
     */
    val bus_staname: String?
) : Parcelable
