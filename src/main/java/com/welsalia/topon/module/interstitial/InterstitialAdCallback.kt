package com.welsalia.topon.module.interstitial

import com.anythink.core.api.ATAdInfo

/** What an interstitial's owner hears. */
interface InterstitialAdCallback {
    fun onInterstitialAdShow(adInfo: ATAdInfo?) {}
    fun onInterstitialAdClose(adInfo: ATAdInfo?) {}
}
