package com.velnerel.yydh.data.bean

import org.litepal.crud.LitePalSupport

/** A trip planned on the route screen (its start and end), stored with LitePal. */
class NavigationDataBean(
    var startLatitude: Double,
    var startLongitude: Double,
    var startName: String,
    var startDistrict: String,
    var endLatitude: Double,
    var endLongitude: Double,
    var endName: String,
    var endDistrict: String
) : LitePalSupport() {
    var id: Long = 0
}
