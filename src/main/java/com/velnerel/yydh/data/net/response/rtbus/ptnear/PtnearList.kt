package com.velnerel.yydh.data.net.response.rtbus.ptnear

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 附近站点
 */
@Parcelize
class PtnearList constructor(
    val buslist: List<String>?,
    val title: String?,
    val citys: String?,
    val district: String?,
    val xydistance: String?,
    val lat: String?,
    val lng: String?
) : Parcelable
