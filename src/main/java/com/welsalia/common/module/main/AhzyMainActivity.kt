package com.welsalia.common.module.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.R

/**
 * The main (tabbed) screen base. Inflates fragment_tab_home
 * as [binding], takes its view model from getViewModel() and lets the subclass build the tabs in setupTabs().
 */
abstract class AhzyMainActivity : BaseVMActivity<ViewDataBinding, BaseViewModel>() {

    val binding: ViewDataBinding
        get() = mViewBinding

    /** The interstitial ad option shown on tab switches, and whether to show it. */
    abstract val interAdTabId: String
    abstract val showInterAd: Boolean

    abstract fun getViewModel(): BaseViewModel

    abstract fun setupTabs(savedInstanceState: Bundle?)

    final override fun createViewModel(): BaseViewModel = getViewModel()

    override fun inflateBinding(inflater: LayoutInflater): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_tab_home, null, false)

    override fun initView(savedInstanceState: Bundle?) {
        setupTabs(savedInstanceState)
    }
}
