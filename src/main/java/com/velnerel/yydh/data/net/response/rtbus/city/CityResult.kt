/*
 * City list entry holding id, name, pinyin and a hot flag, filled by secondary constructors; one
 * derives the hot flag from the name. Equality and hashing use only the name, so entries with the
 * same name but different ids match in sets and maps.
 */
package com.velnerel.yydh.data.net.response.rtbus.city

import java.util.Objects

/**
 *
 * 城市列表实体类
 */

class CityResult() {

    /**
     * 城市ID
     */
    var id: Int? = 0
    /**
     * 城市名称
     */
    var name: String? = null
    /**
     * 城市名称拼音
     */
    var pinyin: String? = null

    /**
     * 是否热门
     */
    var isHot: Boolean = false

    constructor(id: Int, name: String, pinyin: String?) : this() {
        this.name = name
        this.pinyin = pinyin
        this.id = id
        // True when the name contains any listed city as a substring, so a name containing 北京 is
        // hot.
        this.isHot = (name.contains("北京")
                || name.contains("上海")
                || name.contains("广州")
                || name.contains("天津")
                || name.contains("成都")
                || name.contains("重庆")
                || name.contains("西安")
                || name.contains("杭州")
                || name.contains("南京")
                || name.contains("沈阳")
                || name.contains("长沙")
                || name.contains("拉萨"))
    }

    constructor(id: Int, name: String?, pinyin: String?, isHot: Boolean) : this() {
        this.name = name
        this.pinyin = pinyin
        this.id = id
        this.isHot = isHot
    }

    /**
     * Leaves isHot false.
     */
    constructor(name: String?, pinyin: String?) : this() {
        this.name = name
        this.pinyin = pinyin
        id = 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Exact class comparison, so subclass instances never equal a CityResult.
        if ((other == null) || (other.javaClass != CityResult::class.java)) {
            return false
        }

        val result = other as CityResult

        return name == result.name
    }

    /**
     * Hashes only the name to stay consistent with equals; a null name is allowed.
     */
    override fun hashCode(): Int {
        return Objects.hash(name)
    }

}
