/*
 * Sorts BusesRes entries by dis_stat from largest to smallest by swapping the compared operands.
 */
package com.velnerel.yydh.amapbus

import com.velnerel.yydh.data.net.response.rtbus.BusesRes

/**
 * 降序
 */
class DescendingDisStatComparator : Comparator<BusesRes> {

    override fun compare(o1: BusesRes?, o2: BusesRes?): Int {
        return o2?.dis_stat!!.compareTo(o1?.dis_stat!!)
    }
}
