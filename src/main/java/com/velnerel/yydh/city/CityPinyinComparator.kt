/*
 * Orders CityResult items by their pinyin string; a null pinyin throws NullPointerException.
 */
package com.velnerel.yydh.city

import com.velnerel.yydh.data.net.response.rtbus.city.CityResult

class CityPinyinComparator : Comparator<CityResult> {
    override fun compare(o1: CityResult, o2: CityResult): Int {
        // 按拼音进行比较
        return o1.pinyin!!.compareTo(o2.pinyin!!)
    }
}
