package com.welsalia.common.net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The maker's app server (update check, download, pages).
 * Its addresses are settings (system properties), read here and nowhere else.
 */
interface AhzyApi {

    /** The newest version of [packageName] the server offers. */
    @GET("app/version")
    suspend fun newestVersion(@Query("packageName") packageName: String): AppVersion

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody

    /** The server's answer to an update check. */
    data class AppVersion(
        val versionCode: Int,
        val versionName: String,
        val content: String?,
        val forceUpdate: Boolean,
        val downloadUrl: String?
    )

    companion object {
        /** The maker's app server: setting `ahzy.url`. */
        @JvmStatic
        val URL: String
            get() = System.getProperty("ahzy.url", "http://127.0.0.1:18091/")

        /** The contact page: setting `contact.url`. */
        @JvmStatic
        val CONTACT_URL: String
            get() = System.getProperty("contact.url", URL + "pages/contact.html")

        /** The feedback page: setting `feedback.url`. */
        @JvmStatic
        val FEEDBACK_URL: String
            get() = System.getProperty("feedback.url", URL + "pages/feedback.html")

        @JvmStatic
        fun create(): AhzyApi = Retrofit.Builder()
            .baseUrl(URL)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(AhzyApi::class.java)
    }
}
