/*
 * Logs each tab change with its tab id, which is the tab's index string such as "2". It then reads
 * the current tab index from the activity's binding.
 */
package com.velnerel.yydh.tab

import android.widget.TabHost
import com.velnerel.yydh.databinding.FragmentTabHomeBinding
import logging.AppLogger

class HomeTabChangeListener(private val activity: HomeTabActivity) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {
        AppLogger.log("onTabChanged() called with: tabId = [$tabId]")
        val binding = activity.binding as FragmentTabHomeBinding
        val selectedTab = binding.tabhost.currentTab
    }
}
