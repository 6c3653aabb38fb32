/*
 * Sorts BusesRes entries by dis_stat from smallest to largest, for bus list sorting.
 */
package com.velnerel.yydh.amapbus

import com.velnerel.yydh.data.net.response.rtbus.BusesRes

/**
 * 升序
 */
class AscendingDisStatComparator : Comparator<BusesRes> {

    override fun compare(o1: BusesRes?, o2: BusesRes?): Int {
        return o1?.dis_stat!!.compareTo(o2?.dis_stat!!)
    }
}
