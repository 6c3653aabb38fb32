/*
 * Parcelable city entry pairing a nullable id and name, both reassignable after construction.
 */
package com.velnerel.yydh.data.net.response.rtbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityList(
    /** 城市id*/
    var cityid: String?,
    /** 所属城市名称*/
    var city: String?
) : Parcelable
