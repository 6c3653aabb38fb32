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
 * The maker's framework class, written from its callers: the splash base. Shows layout l(); on a start where
 * `sp_is_agreement` is not stored (prefs named packageName) it shows the privacy consent first; then s() asks
 * for the splash ad of placement o(); when it shows, r(info); when there is none (or it ends), q().
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** An ad type and the ad options it serves. */
    class a_2(val adType: TopOnGlobalCallBack.AdType, vararg val adOption: String)

    /** Hot start: the splash was opened again while the app was running. */
    val r: Boolean
        get() = intent.getBooleanExtra(EXTRA_HOT_START, false)

    abstract fun l(): Int

    /** The splash ad placement id. */
    abstract fun o(): String

    /** The splash ad is done (none, or closed): go on. */
    abstract fun q()

    /** A splash ad showed. */
    open fun r(atAdInfo: ATAdInfo?) {}

    /** Asks for the splash ad. */
    open fun s() {
        loadSplashAd()
    }

    /** The ad types and options the app uses. */
    open fun u(): List<a_2> = emptyList()

    /** Asks again (second placement, o() decides). */
    fun v() {
        loadSplashAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(l())
        val agreed = getSharedPreferences(packageName, Context.MODE_PRIVATE).getBoolean("sp_is_agreement", false)
        if (agreed) {
            (application as AhzyApplication).launch(SplashStartBlock(this, null))
        } else {
            PrivacyPolicyDialog(this).show()
        }
    }

    private fun loadSplashAd() {
        ATSplashAd(this, o(), object : ATSplashAdListener {
            override fun onAdLoaded() {}
            override fun onNoAdError(adError: AdError?) = q()
            override fun onAdShow(adInfo: ATAdInfo?) = r(adInfo)
        }).loadAd()
    }

    companion object {
        const val EXTRA_HOT_START = "hot_start"
    }
}
