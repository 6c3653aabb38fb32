/*
 * Supplies the resources TabManager uses: an indicator color plus selected icons, unselected icons
 * and title strings. Each array has three entries, indexed by tab position.
 */
package com.velnerel.yydh.tab

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.velnerel.yydh.R
import ui.tab.TabManager

/**
 * A null tabHost or fragmentManager throws a NullPointerException here, before TabManager is
 * built.
 */
class TabHostHelper(
    tabHost: StableFragmentTabHost?,
    fragmentManager: FragmentManager?,
    context: Context
) : TabManager(tabHost!!, fragmentManager!!, context) {

    override val indicatorColor: Int = Color.parseColor("#FF3662EC")
    override val activeIcons: Array<Int> = arrayOf(
        R.drawable.tab_icon_home_selected,
        R.drawable.tab_icon_ride_code_selected,
        R.drawable.tab_icon_mine_selected
    )
    override val inactiveIcons: Array<Int> = arrayOf(
        R.drawable.tab_icon_home,
        R.drawable.tab_icon_ride_code,
        R.drawable.tab_icon_mine
    )
    override val titleIds: Array<Int> = arrayOf(
        R.string.home_tab_title_device,
        R.string.home_tab_title_message,
        R.string.home_tab_title_mine,
    )
}
