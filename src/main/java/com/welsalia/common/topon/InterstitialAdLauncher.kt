package com.welsalia.common.topon

import androidx.core.app.ComponentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener

/**
 * Shows the interstitial of placement adId for ad option
 * adOption if one is ready, and runs the continuation once it closes; with none ready it runs it at once.
 */
class InterstitialAdLauncher(private val activity: ComponentActivity, private val adId: String, private val adOption: String) {

    fun show(continuation: () -> Unit) {
        if (!ATInterstitialAutoAd.isAdReady(adId)) {
            continuation()
            return
        }
        ATInterstitialAutoAd.show(activity, adId, object : ATInterstitialAutoEventListener() {
            override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {}
            override fun onInterstitialAdShow(adInfo: ATAdInfo?) {}
            override fun onInterstitialAdClose(adInfo: ATAdInfo?) = continuation()
            override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {}
            override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {}
            override fun onInterstitialAdVideoError(adError: AdError?) = continuation()
        })
    }
}
