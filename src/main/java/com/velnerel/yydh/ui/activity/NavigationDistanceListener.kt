/*
 * Receives distance search results for NavigationActivity. It adds up every returned distance,
 * which is in metres, and writes a readable label into the activity's view model searchText.
 */
package com.velnerel.yydh.ui.activity

import logging.AppLogger
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch

internal class NavigationDistanceListener(
    private val activity: NavigationActivity,
) : DistanceSearch.OnDistanceSearchListener {
    override fun onDistanceSearched(
        distanceResult: DistanceResult?,
        errorCode: Int,
    ) {
        // 1000 is the only code treated as success here. Any other code leaves searchText
        // unchanged and logs an empty message.
        if (errorCode == 1000) {
            val results = distanceResult!!.distanceResults
            var totalDistance = 0.0
            for (item in results) {
                totalDistance += item.distance
            }
            val distanceKm = totalDistance / 1000
            // A total of 1000 metres or more shows one decimal in kilometres, so 2345 becomes
            // 2.3公里. A smaller total shows whole metres, so 850 becomes 850米.
            activity.viewModel.searchText.value = if (totalDistance >= 1000.0) {
                String.format("%.1f公里", distanceKm)
            } else {
                String.format("%.0f米", totalDistance)
            }
        } else {
            AppLogger.log("")
        }
    }
}
