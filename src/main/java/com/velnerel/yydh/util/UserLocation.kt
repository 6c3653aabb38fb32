/*
 * Serializable location result; isSucceed tells a real fix apart from the zeroed value
 * OneShotLocationListener reports on failure.
 */
package com.velnerel.yydh.util

import java.io.Serializable

data class UserLocation(
    val isSucceed:Boolean,
    val latitude: Double,
    val longitude: Double,
    val addrStr: String,
    val country: String,
    val province: String,
    val city: String,
    val district: String,
) :Serializable
