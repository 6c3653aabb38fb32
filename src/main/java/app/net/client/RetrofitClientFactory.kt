/*
 * Builds Retrofit instances whose OkHttp client and builder are tuned by two subclass hooks.
 * createRetrofit gives the client 10-second connect, read and write timeouts, then runs
 * configureClient on that builder, attaches the built client, and runs configureRetrofit last.
 * Later steps can therefore override earlier ones. The base hooks throw, so createRetrofit fails
 * unless a subclass overrides both. MOSHI is a separate shared instance.
 */
package app.net.client

import adapter.MoshiAdapterFactory
import com.welsalia.base.net.convert.ConvertAdapterFactory
import com.welsalia.base.net.convert.CustomizeJsonAdapters
import com.squareup.moshi.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

open class RetrofitClientFactory {

    companion object {
        /**
         * Adapters are added in a fixed order, and Moshi consults earlier registrations first when
         * resolving a type.
         */
        @JvmField
        val MOSHI: Moshi = Moshi.Builder()
            .add(ConvertAdapterFactory.INSTANCE)
            .add(MoshiAdapterFactory())
            .add(KotlinJsonAdapterFactory())
            .add(CustomizeJsonAdapters())
            .build()

        /**
         * 构建Retrofit
         *
         * @param factory 配置客户端与Retrofit的实例
         * @param baseUrl 接口基地址
         * @return retrofit
         */
        @JvmStatic
        fun createRetrofit(factory: RetrofitClientFactory, baseUrl: String): Retrofit {
            val builder = Retrofit.Builder()
            builder.baseUrl(baseUrl)
            val okHttpClient = OkHttpClient.Builder().apply {
                // 10000 ms is 10 s each; set before configureClient so the hook can change them.
                connectTimeout(10000L, TimeUnit.MILLISECONDS)
                readTimeout(10000L, TimeUnit.MILLISECONDS)
                writeTimeout(10000L, TimeUnit.MILLISECONDS)
                factory.configureClient(this)
            }.build()
            builder.client(okHttpClient)
            // Runs after the client is attached, so this hook may still replace it; no converter
            // is added here.
            factory.configureRetrofit(builder)
            return builder.build()
        }
    }

    // 子类需重写
    open fun configureClient(builder: OkHttpClient.Builder) {
        throw NullPointerException()
    }

    // 子类需重写
    open fun configureRetrofit(builder: Retrofit.Builder) {
        throw NullPointerException()
    }
}
