package com.velnerel.yydh.util

import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import com.welsalia.common.topon.d_2
import logging.AppLogger

fun ComponentActivity.showAd(adOption: String, adId: String = "YOUR_INTERSTITIAL_PLACEMENT_ID",successAction:() -> Unit = NoOpAction){
    d_2(
        this, adId, adOption
    ).a {
        //after force ad or no isNeedAd, action
        AppLogger.log("插屏广告，adOption = $adOption")
        successAction()
    }
}

fun Fragment.showAdInFragment(adOption: String, successAction: () -> Unit = NoOpUnitAction, adId: String = "YOUR_INTERSTITIAL_PLACEMENT_ID",){
    d_2(
        requireActivity(), adId, adOption
    ).a {
        //after force ad or no isNeedAd, action
        AppLogger.log("插屏广告，adOption = $adOption")
        successAction()
    }
}
