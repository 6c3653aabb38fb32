package com.welsalia.topon.module.interstitial

import com.anythink.core.api.ATAdInfo

/** The maker's framework class, written from its callers: what an interstitial's owner hears. */
interface InterstitialAdCallback {
    fun onInterstitialAdShow(adInfo: ATAdInfo?) {}
    fun onInterstitialAdClose(adInfo: ATAdInfo?) {}
}
