/*
 * Builds an interstitial ad launcher from an activity, or from a fragment's host activity, and
 * shows it; its completion callback logs the ad option, then runs successAction.
 */
package com.velnerel.yydh.util

import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import com.welsalia.common.topon.InterstitialAdLauncher
import logging.AppLogger

fun ComponentActivity.showAd(adOption: String, adId: String = "YOUR_INTERSTITIAL_PLACEMENT_ID",successAction:() -> Unit = NoOpAction){
    InterstitialAdLauncher(
        this, adId, adOption
    ).show {
        //after force ad or no isNeedAd, action
        AppLogger.log("插屏广告，adOption = $adOption")
        successAction()
    }
}

/**
 * Here successAction comes before adId, so positional arguments differ from showAd.
 */
fun Fragment.showAdInFragment(adOption: String, successAction: () -> Unit = NoOpAction, adId: String = "YOUR_INTERSTITIAL_PLACEMENT_ID",){
    InterstitialAdLauncher(
        requireActivity(), adId, adOption
    ).show {
        //after force ad or no isNeedAd, action
        AppLogger.log("插屏广告，adOption = $adOption")
        successAction()
    }
}
