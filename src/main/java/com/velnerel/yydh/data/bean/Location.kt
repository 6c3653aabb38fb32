package com.velnerel.yydh.data.bean

import java.io.Serializable

/**
 * @Description 位置
 */
data class Location(
        val latitude: Double,//纬度
        val longitude: Double,//经度
        val addrStr: String,//详细地址
        val country: String,//国家
        val province: String,//省份
        val city: String,//城市
        val district: String//区县
) : Serializable
