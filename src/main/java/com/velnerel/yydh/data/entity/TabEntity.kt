/*
 * Adapts a title and two icon ints to the tab library's CustomTabEntity, and each getter returns
 * its value unchanged.
 */
package com.velnerel.yydh.data.entity

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) :
    CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
