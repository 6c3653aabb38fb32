package config

import app.net.client.RetrofitClientFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Client settings for the app's Retrofit services: the factory's timeouts as they are, bodies read with its Moshi. */
open class RetrofitConfig : RetrofitClientFactory() {
    override fun configureClient(builder: OkHttpClient.Builder) {}

    override fun configureRetrofit(builder: Retrofit.Builder) {
        builder.addConverterFactory(MoshiConverterFactory.create(MOSHI))
    }
}
