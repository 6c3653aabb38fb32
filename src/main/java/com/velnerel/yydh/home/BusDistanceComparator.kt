/*
 * Orders buses by descending dis_stat; a null bus or dis_stat throws NullPointerException.
 */
package com.velnerel.yydh.home

import com.velnerel.yydh.data.net.response.rtbus.BusesRes

class BusDistanceComparator : Comparator<BusesRes?> {

    override fun compare(o1: BusesRes?, o2: BusesRes?): Int {
        return o2?.dis_stat!!.compareTo(o1?.dis_stat!!)
    }
}
