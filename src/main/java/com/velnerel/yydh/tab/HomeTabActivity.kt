/*
 * Builds the main screen's three tabs on a StableFragmentTabHost, mapping index 0 to MapFragment,
 * 1 to HomeLocationedFragment and 2 to MineFragment. TabHostHelper supplies the icons, titles,
 * starting tab and change handler. setupTabs fills the host's tab list in index order, so each
 * tab's tag is its position as a string. Click listeners wrapping TabSelectListener are attached
 * only after all tabs exist. The helper is stored last, so a later call to setupTabs skips the
 * whole setup.
 */
package com.velnerel.yydh.tab

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.graphics.Color
import android.widget.LinearLayout
import app.window.setDarkMode
import app.window.setImmersive
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.CommonUtil
import com.velnerel.yydh.data.constant.AdConstants
import com.velnerel.yydh.databinding.FragmentTabHomeBinding
import com.velnerel.yydh.home.HomeLocationedFragment
import com.velnerel.yydh.ui.fragment.MapFragment
import com.velnerel.yydh.ui.fragment.MineFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.tab.TabClickListener

class HomeTabActivity : AhzyMainActivity() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    private val homeTabViewModel by viewModel<HomeTabViewModel>()
    override fun getViewModel(): BaseViewModel = homeTabViewModel

    private var tabHelper: TabHostHelper? = null
    /**
     * One flag per tab position, set to true by TabSelectAction; it must keep three entries, or
     * indexing by position throws.
     */
    val tabSelectionStates by lazy { mutableListOf(false, false, false) }
    override val interAdTabId: String = AdConstants.AdOption.interAdTab
    override val showInterAd: Boolean = true

    override fun setupTabs(savedInstanceState: Bundle?) {
        // FLAG_SECURE is added only when shouldSecureWindow returns true; it keeps the window's
        // content out of screenshots and non-secure displays.
        if (CommonUtil.shouldSecureWindow()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        setImmersive(Color.TRANSPARENT)
        setDarkMode(true)

        (binding as FragmentTabHomeBinding).setLifecycleOwner(this)
        if (tabHelper == null) {
            val helper = TabHostHelper((binding as FragmentTabHomeBinding).tabhost, supportFragmentManager, this)
            val tabHost = helper.mTabHost
            tabHost.setup(tabHost.context, helper.mFragmentManager)

            val icons = helper.inactiveIcons
            val titles = helper.titleIds
            val fragments = arrayOf(
                MapFragment::class.java,
                HomeLocationedFragment::class.java,
                MineFragment::class.java
            )

            // Later checks overwrite earlier ones, so a tab gets a title only, an icon only, or
            // both when both arrays exist; with neither array the indicator view stays null.
            for (index in 0 until 3) {
                var view: View? = null
                if (titles != null) {
                    view = helper.createTabView(titles[index], null)
                }
                if (icons != null) {
                    view = helper.createTabView(null, icons[index])
                }
                if (titles != null && icons != null) {
                    view = helper.createTabView(titles[index], icons[index])
                }

                // The tag is the index as a string, for example "1" for the HomeLocationedFragment
                // tab.
                val tabSpec = tabHost
                    .newTabSpec(index.toString())
                    .setIndicator(view)

                val fragmentClass = fragments[index]
                // The tab's own content is a placeholder factory; the fragment class is recorded
                // separately in the TabInfo below.
                tabSpec.setContent(
                    StableFragmentTabHost.PlaceholderContentFactory(tabHost.hostContext)
                )

                val tag = tabSpec.tag
                val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClass)

                // A fragment restored for this tag is detached until its tab is selected
                if (tabHost.attached) {
                    tabInfo.fragment = tabHost.fragmentManager?.findFragmentByTag(tag)
                    if (tabInfo.fragment != null && !tabInfo.fragment!!.isDetached) {
                        tabHost.fragmentManager!!.beginTransaction().apply {
                            tabInfo.fragment!!.setArguments(null)
                            detach(tabInfo.fragment!!)
                            commit()
                        }
                    }
                }

                // The TabInfo is added to the host's list before addTab, which keeps that list in
                // the same order as the tab indices.
                tabHost.tabs!!.add(tabInfo)
                tabHost.addTab(tabSpec)
            }

            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE)

            tabHost.setOnTabChangedListener(helper.tabChangeHandler)
            val initialTab = helper.initialTab
            tabHost.setCurrentTab(initialTab)

            // Marks the starting tab as selected through the inactive-icon path, and falls back to
            // tinting only when there are no inactive icons but there are active ones.
            if (helper.inactiveIcons != null && helper.inactiveIcons.isNotEmpty()) {
                helper.setTabIcon(initialTab, true)
            } else if (helper.activeIcons != null && helper.activeIcons.isNotEmpty()) {
                helper.tintTabIcon(initialTab, true)
            }

            // Assigned after setCurrentTab, so HomeTabChangeListener is not yet set when the
            // initial tab is chosen.
            helper.tabChangeListener = HomeTabChangeListener(this)
            val tabSelectListener = TabSelectListener(this)

            val tabWidget = tabHost.getTabWidget()
            val childCount = tabWidget.getChildCount()
            // Each tab view gets its own TabClickListener, built with its index i, the shared
            // TabSelectListener and the helper.
            for (i in 0 until childCount) {
                tabWidget.getChildTabViewAt(i)
                    .setOnClickListener(TabClickListener(tabSelectListener, i, helper))
            }
            this.tabHelper = helper
        }
    }
}
