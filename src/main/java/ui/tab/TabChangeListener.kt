/*
 * Keeps tab icons in step with the TabHost selection. On each change it marks the new tab as
 * active and the previous tab as inactive, then forwards the event to the manager's optional
 * listener. It tints icons when inactiveIcons is null or empty, and swaps icon drawables
 * otherwise.
 */
package ui.tab

import android.widget.TabHost

/**
 * 自定义TabChangeListener
 */
class TabChangeListener(val tabManager: TabManager) :
    TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        if (tabManager.inactiveIcons.isNullOrEmpty()) {
            // If both icon arrays are null or empty, the icons are left unchanged.
            if (!tabManager.activeIcons.isNullOrEmpty()) {
                // 如果activeIcons 不为空
                val selectedTabIndex = tabManager.mTabHost.currentTab
                val previousTabIndex = tabManager.currentTabIndex
                // 切换 Tab 图标
                tabManager.tintTabIcon(selectedTabIndex, true)
                // This is skipped on reselection (for example 2→2), so the tab just styled as
                // active isn't reset.
                if (previousTabIndex != selectedTabIndex)
                    tabManager.tintTabIcon(previousTabIndex, false)
            }
        } else {
            val selectedTabIndex = tabManager.mTabHost.currentTab
            val previousTabIndex = tabManager.currentTabIndex
            // 切换 Tab 图标
            tabManager.setTabIcon(selectedTabIndex, true)
            if (previousTabIndex != selectedTabIndex)
                tabManager.setTabIcon(previousTabIndex, false)
        }

        // 调用外部设置的监听器
        tabManager.tabChangeListener?.onTabChanged(tabId)

        // 更新当前选中的 Tab 索引
        tabManager.currentTabIndex = tabManager.mTabHost.currentTab
    }
}
