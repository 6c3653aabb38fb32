package com.velnerel.yydh.home

import com.velnerel.yydh.data.net.response.rtbus.BusesRes

class BusDistanceComparator : Comparator<BusesRes?> {

    override fun compare(p0: BusesRes?, p1: BusesRes?): Int {
        return p1?.dis_stat!!.compareTo(p0?.dis_stat!!)
    }
}
