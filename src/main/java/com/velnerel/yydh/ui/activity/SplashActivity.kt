/*
 * Splash screen built on AhzySplashActivity. It runs a timed progress bar while a splash ad is
 * requested, then leaves. loadCount connects the steps: getSplashAdId picks the first placement
 * for the first request and the second one afterwards, and onSplashAdFinished retries once if
 * shouldShowAd allows it. requestSplashAd skips ads entirely when AdOption disallows the splash.
 * goHome always finishes the activity, but it starts HomeTabActivity only on a cold start.
 */
package com.velnerel.yydh.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.SeekBar

import androidx.lifecycle.lifecycleScope
import app.window.setDarkMode
import app.window.setImmersive

import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashAd
import com.velnerel.yydh.R
import com.velnerel.yydh.data.constant.AdConstants.AdOption
import com.velnerel.yydh.tab.HomeTabActivity

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AhzySplashActivity() {
    /**
     * Counts finished splash ad attempts. At 0 the first placement is used, and reaching 2 stops
     * any further retry.
     */
    private var loadCount = 0

    private val configKey = ""

    private val bgPlacementId = "bg_splash_ad"
    private val firstAdId = ""
    private val secondAdId = ""

    /**
     * Interstitial placements handed to the base class through getAdTypeConfigs.
     */
    private val adConfigs = listOf(
        AhzySplashActivity.AdTypeConfig(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            AdOption.interAdNavigation,
            AdOption.interAdMapChangeRoute,
            AdOption.interAdRoute,
            AdOption.interAdMapGetLocation,
            AdOption.interAdPlaceSetting,
            AdOption.interAdTab,
            AdOption.interAdHome,
            AdOption.interAdBusSearch,
            AdOption.interAdSearch,
            AdOption.interAdAddPlaceSucceed,
            AdOption.interAdBusRoute,
            AdOption.interAdBusCity
        )
    )

    /**
     * Found lazily and disabled so that only code, not the user, moves the bar.
     */
    val seekBar by lazy {
        findViewById<SeekBar>(R.id.ahzy_seek_bar).apply { isEnabled = false }
    }
    /**
     * Milliseconds per progress step, so 100 steps take about 8000 ms in total.
     */
    val splashDelay = 80

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersive(Color.TRANSPARENT)
        setDarkMode()

        // 初始化进度指示器 | start progress bar
        seekBar.max = 100
        seekBar.progress = 0
        // Runs in lifecycleScope, so it stops when the activity is destroyed. goHome may jump the
        // bar to 100 before the loop ends.
        lifecycleScope.launch {
            repeat(100) { i ->
                delay(splashDelay.toDuration(DurationUnit.MILLISECONDS))
                // i runs from 0 to 99, so the last step sets progress to exactly 100.
                seekBar.progress = i + 1
            }
        }
    }

    override fun onSplashAdFinished() {
        // The first finish makes loadCount 1, which allows one retry when ads are on. The second
        // finish makes it 2 and always goes home.
        loadCount++
        if (shouldShowAd() && loadCount < 2) {
            // 如果是显示广告的情况下，需要用二号位广告兜底
            requestSplashAdAgain()
        } else {
            goHome()
        }
    }

    private fun goHome() {
        // Fills the bar even if the timed loop has not reached the end yet.
        seekBar.progress = 100
        // On a hot start no new activity is launched; only finish() runs.
        if (!isHotStart) {
            com.welsalia.base.util.IntentStarter(this@SplashActivity).apply {
                // CLEAR_TOP together with SINGLE_TOP reuses a HomeTabActivity already in the task
                // instead of stacking another copy on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(HomeTabActivity::class.java, null)
        }
        finish()
    }

    /**
     * 是否显示广告
     * @return Boolean
     */
    private fun shouldShowAd(): Boolean {
        // The switch under configKey must be on. After that, only an integer value of exactly 1
        // enables ads, and a missing value counts as 0.
        return if(!com.welsalia.common.util.RemoteConfig.isOn(configKey)) {
            false
        } else {
            // A hot start reads the bg_splash_ad value, while a cold start reads the integer under
            // configKey itself.
            if (isHotStart) {
                (com.welsalia.common.util.RemoteConfig.getInt(bgPlacementId) ?: 0) == 1
            } else {
                (com.welsalia.common.util.RemoteConfig.getInt(configKey) ?: 0) == 1
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getSplashAdId(): String {
        // Returns firstAdId before any attempt has finished and secondAdId for every request after
        // that.
        return if (loadCount == 0) firstAdId else secondAdId
    }

    override fun onSplashAdShow(atAdInfo: ATAdInfo?) {
        super.onSplashAdShow(atAdInfo)
        // Uses the same shouldShowAd check that gates the retry in onSplashAdFinished.
        if (shouldShowAd()) {
            // Preload the second splash placement.
            ATSplashAd(application, secondAdId, null).loadAd()
        }
    }

    override fun requestSplashAd() {
        // When splash ads are off, the base request is never made and the flow goes straight to
        // goHome.
        if (!AdOption.showSplash()) {
            goHome()
            return
        }
        super.requestSplashAd()
    }

    override fun getAdTypeConfigs(): List<AhzySplashActivity.AdTypeConfig> {
        return adConfigs
    }
}
