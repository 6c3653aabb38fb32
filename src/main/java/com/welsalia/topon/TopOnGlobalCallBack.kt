/*
 * App-wide hooks for ad events, keyed by ad type; every method has an empty default, so an
 * implementer overrides only the events it needs.
 */
package com.welsalia.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/** App-wide listener for ad events, by ad type. */
interface TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL }

    fun onAdError(adType: AdType, adError: AdError?) {}
    fun onAdLoaded(adType: AdType, adInfo: ATAdInfo?) {}
    fun onAdClicked(adType: AdType, adInfo: ATAdInfo?) {}
    fun onAdClose(adType: AdType, adInfo: ATAdInfo?) {}
    fun onAdShow(adType: AdType, adInfo: ATAdInfo?) {}
    fun onAdVideoStart(adType: AdType, adInfo: ATAdInfo?) {}
    /**
     * InterstitialAdHelper always passes true for complete.
     */
    fun onAdVideoEnd(adType: AdType, adInfo: ATAdInfo?, complete: Boolean) {}
}
