/*
 * Hosts three pages (home, map, mine) in a ViewPager2 with swiping turned off, so the page changes
 * only in code: first to the map page, then whenever currentTab in MainViewModel changes.
 * onTabSelected writes currentTab, and the observer set up in setupExtras moves the pager. It also
 * shows a tab interstitial for a page until the showAd callback marks that page. At start it asks
 * for both location permissions and, once they are granted, starts an AMap location request, then
 * shows the home ad.
 */
package com.velnerel.yydh.ui.activity

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.amap.api.location.AMapLocationClient
import com.velnerel.yydh.R
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.databinding.ActivityMainBinding
import com.velnerel.yydh.data.constant.AdConstants
import com.velnerel.yydh.ui.adapter.MainPageAdapter
import com.velnerel.yydh.ui.base.BaseActivity
import com.velnerel.yydh.ui.fragment.HomeFragment
import com.velnerel.yydh.ui.fragment.MapFragment
import com.velnerel.yydh.ui.fragment.MineFragment
import com.velnerel.yydh.util.OneShotLocationListener
import com.velnerel.yydh.util.checkPermissions
import com.velnerel.yydh.util.showAd
import com.velnerel.yydh.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref
import app.window.setDarkMode
import app.window.setImmersive
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Hands the base class the view model got from Koin's viewModel() delegate.
     */
    override fun createViewModel(): BaseViewModel = mainViewModel

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun requestLocation(activity: MainActivity) {
            // Built on the application context rather than the activity; the client is passed to
            // its own listener, and startLocation runs only after the listener is set.
            AMapLocationClient(MyApplication.instance).apply {
                setLocationListener(OneShotLocationListener(Ref.BooleanRef(), LocationUpdateLambda,
                    this))
            }.startLocation()
        }
    }

    private val mainViewModel: MainViewModel by viewModel()
    private val fragments = ArrayList<Fragment>()

    // One flag per page, set once the tab ad has been shown for it
    val adShownFlags: MutableList<Boolean> by lazy {
        ArrayList<Boolean>().apply {
            fragments.forEach { _ -> add(false) }
        }
    }
    private val tabAdId = AdConstants.AdOption.interAdTab


    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = this@MainActivity
            this.viewModel = this@MainActivity.viewModel
            onClickListener = this@MainActivity
        }
        initStatusBar()

        fragments.add(HomeFragment())
        fragments.add(MapFragment())
        fragments.add(MineFragment())
        binding.vpMain.apply {
            // 禁用 viewpager2 的滑动功能
            isUserInputEnabled = false
            // 设置viewpager一次性加载的页面数
            offscreenPageLimit = 3
            adapter = MainPageAdapter(
                    this@MainActivity,
                fragments
            )
            // Index 1 is MapFragment, so the app opens on the map page without a page animation.
            setCurrentItem(1, false)
        }
        setupExtras()

        // When the permissions are granted the location request starts; NoOpCallback fills the
        // other callback slot and does nothing.
        checkPermissions(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION),
            { requestLocation(this) }, NoOpCallback)

        showAd(AdConstants.AdOption.interAdHome)
    }

    object NoOpCallback : () -> Unit {
        override fun invoke() {

        }
    }

    override fun setupBinding()=Unit

    override fun setupExtras() {
        // Every currentTab change, including those made by onTabSelected, moves the pager without
        // animation.
        viewModel.currentTab.observe(this) {
            binding.vpMain.setCurrentItem(it, false)
        }
    }

    private val interAdEnabled = true

    fun onTabSelected(position: Int) {
        viewModel.currentTab.value = position
        if (!interAdEnabled) {
            showAd(tabAdId) { }
            return
        }
        // Example: a first tap on page 2 finds adShownFlags[2] false and shows the ad; the flag
        // turns true only inside the showAd callback, so later taps on page 2 show no ad.
        if (!adShownFlags[position]) {
            showAd(tabAdId) { adShownFlags[position] = true }
        }
    }

    override fun initStatusBar() {
        setImmersive(getColor(R.color.white))
        setDarkMode(true)
    }

    override fun loadData() =Unit
    override fun initView() = Unit
    override fun initObserver() = Unit
}
