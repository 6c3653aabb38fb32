/*
 * Turns input-tip search replies into Location rows and publishes them as the search view model's
 * results.
 */
package com.velnerel.yydh.viewmodel

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import com.velnerel.yydh.database.table.Location

class InputTipsCallback(val viewModel: SearchLocationViewModel) : Inputtips.InputtipsListener {
    override fun onGetInputtips(tips: MutableList<Tip>, rCode: Int) {
        val locations = mutableListOf<Location>()
        tips.forEach { tip ->
            tip.point?.let {
                locations.add(Location(it.latitude, it.longitude, tip.name, tip.address))
            }
        }
        viewModel.results.value = locations
    }
}
