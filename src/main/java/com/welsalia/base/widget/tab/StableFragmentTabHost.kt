package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.welsalia.base.R

/**
 * A TabHost whose tabs are fragments. The caller adds a
 * TabInfo per tab to [tabs] and the TabSpec with addTab; the selected tab's fragment is attached in the container
 * (R.id.tab_content, else android:id/tabcontent) and shown, the others are hidden and keep their views; nothing is switched
 * before the host is attached.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    /** A tab: its tag, its fragment class and, once made or found, its fragment. */
    class TabInfo(val tag: String, val clazz: Class<*>) {
        var fragment: Fragment? = null
    }

    /** Tab content for TabSpecs: an empty view (the fragment is shown in the container). */
    class PlaceholderContentFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    lateinit var hostContext: Context
    var fragmentManager: FragmentManager? = null
    var attached: Boolean = false
    val tabs: MutableList<TabInfo> = ArrayList()

    private var containerId = 0
    private var lastTab: TabInfo? = null
    private var changeListener: OnTabChangeListener? = null

    fun setup(context: Context, manager: FragmentManager?) {
        setup()
        hostContext = context
        fragmentManager = manager
        containerId = if (findViewById<View>(R.id.tab_content) != null) R.id.tab_content else android.R.id.tabcontent
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(listener: OnTabChangeListener?) {
        changeListener = listener
    }

    override fun onTabChanged(tabId: String?) {
        val manager = fragmentManager
        if (attached && manager != null) {
            switchTo(tabId, manager.beginTransaction())?.commit()
        }
        changeListener?.onTabChanged(tabId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val manager = fragmentManager ?: return
        val transaction = manager.beginTransaction()
        for (tab in tabs) {
            tab.fragment = manager.findFragmentByTag(tab.tag) ?: tab.fragment
            val fragment = tab.fragment ?: continue
            if (fragment.isHidden) continue
            if (tab.tag == currentTabTag) lastTab = tab else transaction.hide(fragment)
        }
        attached = true
        switchTo(currentTabTag, transaction)
        transaction.commit()
        manager.executePendingTransactions()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    private fun switchTo(tag: String?, transaction: FragmentTransaction): FragmentTransaction? {
        val tab = tabs.firstOrNull { it.tag == tag } ?: return null
        if (tab === lastTab) return transaction
        lastTab?.fragment?.let { transaction.hide(it) }
        val fragment = tab.fragment
        if (fragment == null) {
            val made = fragmentManager!!.fragmentFactory.instantiate(hostContext.classLoader, tab.clazz.name)
            tab.fragment = made
            transaction.add(containerId, made, tab.tag)
        } else {
            transaction.show(fragment)
        }
        lastTab = tab
        return transaction
    }
}
