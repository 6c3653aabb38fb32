package com.velnerel.yydh.ui.activity

import com.amap.api.col._3nsl.c7_2
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch

internal class NavigationDistanceListener(
    private val `$this`: NavigationActivity,
) : DistanceSearch.OnDistanceSearchListener {
    override fun onDistanceSearched(
        distanceResult: DistanceResult?,
        errorCode: Int,
    ) {
        if (errorCode == 1000) {
            val results = distanceResult!!.distanceResults
            var totalDistance = 0.0
            for (item in results) {
                totalDistance += item.distance
            }
            val distanceKm = totalDistance / 1000
            `$this`.viewModel.searchText.value = if (totalDistance >= 1000.0) {
                String.format("", distanceKm)
            } else {
                String.format("", totalDistance)
            }
        } else {
            c7_2.b("")
        }
    }
}
