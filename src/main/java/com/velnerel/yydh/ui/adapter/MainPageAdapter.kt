/*
 * Supplies a ViewPager2 with a fixed list of fragments, one page per entry in list order.
 */
package com.velnerel.yydh.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPageAdapter(
    fragmentActivity: FragmentActivity,
    fragmentList: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Kept as a read-only reference to the caller's list. createFragment returns these same
     * instances.
     */
    private val fragmentList: List<Fragment> = fragmentList

    /**
     * An index past the end of the list throws.
     */
    override fun createFragment(position: Int): Fragment =
        fragmentList[position]

    override fun getItemCount(): Int = fragmentList.size
}
