/*
 * Holds one saved trip's start and end points as flat fields and exposes each end as a Location.
 */
package com.velnerel.yydh.data.bean

import com.velnerel.yydh.database.table.Location

/** A saved trip as the map tab lists it. */
data class NavigationData(
    val id: Long,
    val startLatitude: Double,
    val startLongitude: Double,
    val startName: String,
    val startDistrict: String,
    val endLatitude: Double,
    val endLongitude: Double,
    val endName: String,
    val endDistrict: String
) {
    /**
     * Built anew on each read from the four start fields.
     */
    val startLocation: Location
        get() = Location(startLatitude, startLongitude, startName, startDistrict)

    val endLocation: Location
        get() = Location(endLatitude, endLongitude, endName, endDistrict)
}
