package com.welsalia.common.module

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.privacy.PrivacyPolicyDialog
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.welsalia.common.AhzyApplication
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The splash base. Shows layout getLayoutId(); on a start where `sp_is_agreement` is not stored (prefs named
 * packageName) it shows the privacy consent first; then requestSplashAd() asks for the splash ad of placement
 * getSplashAdId(); when it shows, onSplashAdShow(info); when there is none (or it ends), onSplashAdFinished().
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** An ad type and the ad options it serves. */
    class AdTypeConfig(val adType: TopOnGlobalCallBack.AdType, vararg val adOption: String)

    /** Hot start: the splash was opened again while the app was running. */
    val isHotStart: Boolean
        get() = intent.getBooleanExtra(EXTRA_HOT_START, false)

    abstract fun getLayoutId(): Int

    /** The splash ad placement id. */
    abstract fun getSplashAdId(): String

    /** The splash ad is done (none, or closed): go on. */
    abstract fun onSplashAdFinished()

    /** A splash ad showed. */
    open fun onSplashAdShow(atAdInfo: ATAdInfo?) {}

    /** Asks for the splash ad. */
    open fun requestSplashAd() {
        loadSplashAd()
    }

    /** The ad types and options the app uses. */
    open fun getAdTypeConfigs(): List<AdTypeConfig> = emptyList()

    /** Asks again (second placement, getSplashAdId() decides). */
    fun requestSplashAdAgain() {
        loadSplashAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        val agreed = getSharedPreferences(packageName, Context.MODE_PRIVATE).getBoolean("sp_is_agreement", false)
        if (agreed) {
            (application as AhzyApplication).launch(SplashStartBlock(this, null))
        } else {
            PrivacyPolicyDialog(this).show()
        }
    }

    private fun loadSplashAd() {
        ATSplashAd(this, getSplashAdId(), object : ATSplashAdListener {
            override fun onAdLoaded() {}
            override fun onNoAdError(adError: AdError?) = onSplashAdFinished()
            override fun onAdShow(adInfo: ATAdInfo?) = onSplashAdShow(adInfo)
        }).loadAd()
    }

    companion object {
        const val EXTRA_HOT_START = "hot_start"
    }
}
