/*
 * Base class that builds and restyles the tab indicators of a StableFragmentTabHost. Subclasses
 * supply the color, the icon arrays and the title ids. createTabView inflates each indicator. On
 * selection changes, tabChangeHandler calls tintTabIcon or setTabIcon, choosing by whether
 * inactiveIcons has entries, and it uses currentTabIndex to find the tab to deselect.
 */
package ui.tab

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.welsalia.base.R
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.base.widget.tab.StableFragmentTabHost

abstract class TabManager(
    val mTabHost: StableFragmentTabHost,
    val mFragmentManager: FragmentManager,
    val mContext: Context
) {
    /**
     * This color int is used as the tint of the selected tab's icon in tinting mode.
     */
    abstract val indicatorColor: Int
    abstract val activeIcons: Array<Int>?
    abstract val inactiveIcons: Array<Int>?
    abstract val titleIds: Array<Int>?
    var tabChangeListener: TabHost.OnTabChangeListener? = null
    val initialTab = 0
    /**
     * Holds the previously selected index while a change is being handled; TabChangeListener
     * overwrites it afterwards.
     */
    var currentTabIndex = 0

    // 添加 TabChangeListener 实例
    val tabChangeHandler = TabChangeListener(this)

    /**
     * Tints the first compound drawable of the tab's SimpleMenuItem, which must be non-null.
     * mutate stops the tint spreading to other users of that drawable, and a null tint clears it.
     */
    fun tintTabIcon(index: Int, isSelected: Boolean) {
        val tabView = mTabHost.tabWidget.getChildTabViewAt(index)
        val smi = tabView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        val icon = smi.compoundDrawables[0].mutate()
        val tint = if (isSelected) ColorStateList.valueOf(indicatorColor) else null
        DrawableCompat.setTintList(icon, tint)
    }

    /**
     * Both the chosen array and its entry at index must exist, or the !! or the indexing throws.
     */
    fun setTabIcon(index: Int, isSelected: Boolean) {
        val tabIndicator = mTabHost.tabWidget.getChildTabViewAt(index)
        val tabIcon = tabIndicator.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        tabIcon.setIcon(
            ContextCompat.getDrawable(
                mContext,
                if (isSelected) activeIcons!![index] else inactiveIcons!![index]
            )
        )
    }

    /**
     * Inflates a detached tab_item_layout. A null text or icon id hides that view with GONE, so
     * createTabView(null, icon) shows only the icon.
     */
    fun createTabView(text: Int?, iconResId: Int?): View {
        // Tab 项布局
        val view = LayoutInflater.from(mContext).inflate(R.layout.tab_item_layout, null)
        if (text != null) view.findViewById<TextView>(R.id.tvTabText).setText(text)
        else view.findViewById<TextView>(R.id.tvTabText).visibility = View.GONE

        if (iconResId != null)
            view.findViewById<SimpleMenuItem>(R.id.ivTabIcon).setIcon(
                ContextCompat.getDrawable(mContext, iconResId)
            )
        else view.findViewById<SimpleMenuItem>(R.id.ivTabIcon).visibility = View.GONE

        return view
    }

    /**
     * Receives the index of a clicked tab before the TabHost switches to it.
     */
    interface OnTabSelectListener {
        fun onTabSelected(index: Int)
    }
}
