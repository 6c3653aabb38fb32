package com.velnerel.yydh.home

import com.velnerel.yydh.data.net.response.rtbus.CityList
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

// Copies name and id of the located city from the city list into the fragment's current city
class CityMatch(
    private val cityList: List<CityList>?,
    private val locationCity: AtomicReference<String?>,
    private val fragment: HomeLocationedFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (i in cityList!!.indices) {
            if (locationCity.get() == cityList[i].city) {
                fragment.cityList?.city = cityList[i].city
                fragment.cityList?.cityid = cityList[i].cityid
            }
        }
    }
}
