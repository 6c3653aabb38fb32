/*
 * Parcelable response wrapping a nullable list of cities and two string status codes.
 */
package com.velnerel.yydh.data.net.response.rtbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class City(
    val returl_list: List<CityList>?,
    val error_code: String?,
    val return_code: String?
) : Parcelable
