/*
 * Loads interstitial ads through ATInterstitialAutoAd and shows one as soon as it is ready and the
 * owner is resumed. loadAd initialises the auto loader with its first placement and adds later
 * ones. It then either schedules a cached ad at once or sets loading, so the load callback shows
 * it. AdEventListener sets adShowing on show and clears it on close, and no new show is scheduled
 * while it is set. Events reach the owner's callback, the latest load listener and
 * GlobalCallBackHolder.callBack, and every placement is removed when the owner is destroyed.
 */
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

/**
 * mActivity shows the ad and initialises the loader; mLifecycleOwner scopes the show coroutines
 * and the cleanup, and may be something other than the activity.
 */
class InterstitialAdHelper(
    val mActivity: Activity,
    val mLifecycleOwner: LifecycleOwner,
    val listener: InterstitialAdCallback?
) {

    constructor(mActivity: ComponentActivity, adCallback: InterstitialAdCallback?) : this(mActivity, mActivity, adCallback)

    // 定义ATInterstitialAutoEventListener对象
    val eventListener = AdEventListener(this)

    var adShowing = false
    /**
     * Set only while the requested placement had no ready ad; a load report leads to a show only
     * while this is set.
     */
    var loading = false
    /**
     * Only the latest loadAd call's listener is kept, and the load callbacks read it when they
     * fire, so an earlier call's listener stops hearing events.
     */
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

        // Only the first placement goes through init, which installs the shared load listener;
        // later placements reach the same loader through addPlacementId below.
        if (placementIds.isEmpty()) {
            placementIds.add(placementId)

            ATInterstitialAutoAd.init(mActivity, arrayOf(placementId), object : ATInterstitialAutoLoadListener {
                override fun onInterstitialAutoLoadFail(failedPlacementId: String?, adError: AdError?) {
                    AppLogger.log("onInterstitialAutoLoadFail, placementId: $failedPlacementId, error: ${adError?.fullErrorInfo}")
                    this@InterstitialAdHelper.loadListener?.onInterstitialAutoLoadFail(failedPlacementId, adError)
                    GlobalCallBackHolder.callBack?.onAdError(TopOnGlobalCallBack.AdType.INTERSTITIAL, adError)
                }

                override fun onInterstitialAutoLoaded(loadedPlacementId: String?) {
                    AppLogger.log("onInterstitialAutoLoaded, placementId: $loadedPlacementId")
                    // A load report leads to a show only while a request is pending and nothing is
                    // on screen; any other report just notifies the listeners.
                    if (!adShowing && loading) {
                        mLifecycleOwner.lifecycleScope.launch {
                            // launchWhenResumed waits until the owner is resumed, so an ad loaded
                            // in the background shows on return; it is cancelled if the owner is
                            // destroyed first.
                            mLifecycleOwner.lifecycleScope.launchWhenResumed {
                                show(loadedPlacementId ?: placementId)
                            }
                        }
                    }
                    loading = false
                    this@InterstitialAdHelper.loadListener?.onInterstitialAutoLoaded(loadedPlacementId)
                    GlobalCallBackHolder.callBack?.onAdLoaded(TopOnGlobalCallBack.AdType.INTERSTITIAL, ATInterstitialAutoAd.checkAdStatus(loadedPlacementId)?.atTopAdInfo)
                }
            })
        }

        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATInterstitialAutoAd.addPlacementId(placementId)
        }

        // Example: with an ad already cached, isAdReady is true, so loading is false and a show is
        // scheduled now; with none cached, loading is true and the load callback does the show.
        loading = !ATInterstitialAutoAd.isAdReady(placementId)

        if (!loading) {
            // The literal "cache" takes the place of a placement id, telling the listener that the
            // ad came from the cache rather than a new load.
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
        // Checked again because time passes before the owner resumes; if the ad is gone by then,
        // nothing is shown and nothing is retried.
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
        override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
            GlobalCallBackHolder.callBack?.onAdClicked(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

        override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
            // Cleared before the callbacks, so a listener may call loadAd from
            // onInterstitialAdClose and have the next ad shown.
            helper.adShowing = false
            helper.listener?.onInterstitialAdClose(adInfo)
            GlobalCallBackHolder.callBack?.onAdClose(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

        override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
            helper.adShowing = true
            helper.listener?.onInterstitialAdShow(adInfo)
            GlobalCallBackHolder.callBack?.onAdShow(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

        override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
            GlobalCallBackHolder.callBack?.onAdVideoEnd(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo, true)
        }

        override fun onInterstitialAdVideoError(adError: AdError?) {
            GlobalCallBackHolder.callBack?.onAdError(TopOnGlobalCallBack.AdType.INTERSTITIAL, adError)
        }

        override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
            GlobalCallBackHolder.callBack?.onAdVideoStart(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }
    }
}
