package com.welsalia.common.util

import com.welsalia.common.net.AhzyApi

/** App-wide switches and the addresses of the terms pages. */
object CommonUtil {
    /** Whether screens forbid screenshots (FLAG_SECURE): not configured here. */
    @JvmStatic
    fun shouldSecureWindow(): Boolean = false

    /** The user agreement page (system property agreement.url; default: a page of the app server, AhzyApi.URL). */
    @JvmStatic
    fun agreementUrl(): String = System.getProperty("agreement.url", AhzyApi.URL + "pages/agreement.html")

    /** The privacy policy page (system property privacy.url; default: a page of the app server, AhzyApi.URL). */
    @JvmStatic
    fun privacyUrl(): String = System.getProperty("privacy.url", AhzyApi.URL + "pages/privacy.html")
}
