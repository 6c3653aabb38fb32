package com.welsalia.topon.module.interstitial

import android.app.Activity
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import callback.GlobalCallBackHolder
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import kotlinx.coroutines.launch
import logging.AppLogger

class InterstitialAdHelper(
    val mActivity: Activity,
    val mLifecycleOwner: LifecycleOwner,
    val listener: InterstitialAdCallback?
) {

    constructor(mActivity: ComponentActivity, adCallback: InterstitialAdCallback?) : this(mActivity, mActivity, adCallback)

    // 定义ATInterstitialAutoEventListener对象
    val eventListener = AdEventListener(this)

    var adShowing = false
    var loading = false
    var loadListener: ATInterstitialAutoLoadListener? = null
    val placementIds = mutableSetOf<String>()

    init {
        mActivity.apply {
            // 生命周期的观察者，监听所有id的销毁
            mLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        placementIds.forEach {
                            ATInterstitialAutoAd.removePlacementId(it)
                        }
                        placementIds.clear()
                    }
                }
            })
        }
    }

    /**
     * 加载插屏广告
     * @param placementId id
     * @param useIn standard 标准宽高
     */
    fun loadAd(placementId: String, useIn: Int? = null, loadListener: ATInterstitialAutoLoadListener? = null) {
        useIn?.also { ATInterstitialAutoAd.setLocalExtra(placementId, mapOf("key_width" to it)) }
        this.loadListener = loadListener

        if (placementIds.isEmpty()) {
            placementIds.add(placementId)

            ATInterstitialAutoAd.init(mActivity, arrayOf(placementId), object : ATInterstitialAutoLoadListener {
                override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) {
                    AppLogger.log("onInterstitialAutoLoadFail, p0: $p0, p1: ${p1?.fullErrorInfo}")
                    this@InterstitialAdHelper.loadListener?.onInterstitialAutoLoadFail(p0, p1)
                    GlobalCallBackHolder.callBack?.onAdError(TopOnGlobalCallBack.AdType.INTERSTITIAL, p1)
                }

                override fun onInterstitialAutoLoaded(p0: String?) {
                    AppLogger.log("onInterstitialAutoLoaded, p0: $p0")
                    if (!adShowing && loading) {
                        mLifecycleOwner.lifecycleScope.launch {
                            mLifecycleOwner.lifecycleScope.launchWhenResumed {
                                show(p0 ?: placementId)
                            }
                        }
                    }
                    loading = false
                    this@InterstitialAdHelper.loadListener?.onInterstitialAutoLoaded(p0)
                    GlobalCallBackHolder.callBack?.onAdLoaded(TopOnGlobalCallBack.AdType.INTERSTITIAL, ATInterstitialAutoAd.checkAdStatus(p0)?.atTopAdInfo)
                }
            })
        }

        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATInterstitialAutoAd.addPlacementId(placementId)
        }

        loading = !ATInterstitialAutoAd.isAdReady(placementId)

        if (!loading) {
            this.loadListener?.onInterstitialAutoLoaded("cache")

            if (!adShowing) {
                mLifecycleOwner.lifecycleScope.launch {
                    mLifecycleOwner.lifecycleScope.launchWhenResumed {
                        show(placementId)
                    }
                }
            }
        }
    }

    /**
     * 加载完成自动展示广告
     */
    private fun show(placementId: String) {
        if (ATInterstitialAutoAd.isAdReady(placementId)) {
            // 广告可用并且可以展示,展示广告
            ATInterstitialAutoAd.show(mActivity, placementId, eventListener)
        }
    }

    /**
     * 删除
     */
    fun removePlacement(placementId: String) {
        placementIds.remove(placementId)
        ATInterstitialAutoAd.removePlacementId(placementId)
    }

    class AdEventListener(private val helper: InterstitialAdHelper) : ATInterstitialAutoEventListener() {
        override fun onInterstitialAdClicked(p0: ATAdInfo?) {
            GlobalCallBackHolder.callBack?.onAdClicked(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdClose(p0: ATAdInfo?) {
            helper.adShowing = false
            helper.listener?.onInterstitialAdClose(p0)
            GlobalCallBackHolder.callBack?.onAdClose(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdShow(p0: ATAdInfo?) {
            helper.adShowing = true
            helper.listener?.onInterstitialAdShow(p0)
            GlobalCallBackHolder.callBack?.onAdShow(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {
            GlobalCallBackHolder.callBack?.onAdVideoEnd(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0, true)
        }

        override fun onInterstitialAdVideoError(p0: AdError?) {
            GlobalCallBackHolder.callBack?.onAdError(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {
            GlobalCallBackHolder.callBack?.onAdVideoStart(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }
    }
}
