/*
 * Handles a click on a tab view by reporting its fixed index to the select callback, then making
 * that tab current in the manager's TabHost.
 */
package ui.tab

import android.view.View
import com.velnerel.yydh.tab.TabHostHelper
import com.velnerel.yydh.tab.TabSelectListener

class TabClickListener(
    callback: TabSelectListener,
    val index: Int,
    manager: TabHostHelper
) :
    View.OnClickListener {
    val callback: TabManager.OnTabSelectListener = callback
    val manager: TabManager = manager

    override fun onClick(v: View?) {
        callback.onTabSelected(index)
        manager.mTabHost.currentTab = index
    }
}
