/*
 * Builds a city-list request, sends it through a BusApiService taken from Koin, and decodes the
 * response body into a City with a Moshi adapter. Any exception along the way, including a null
 * body or a null decode, becomes a failed Result through runCatching.
 */
package com.velnerel.yydh.city

import com.welsalia.common.util.SimpleHttpUtil
import com.velnerel.yydh.data.net.response.rtbus.City
import com.squareup.moshi.Moshi
import network.BusApiService
import org.koin.java.KoinJavaComponent

class CityListFetcher {

    suspend fun fetchCities(): Result<City> {
        val url = BusApiService.URL
        val method = SimpleHttpUtil.SimpleRequestMethod.Post
        val header = LinkedHashMap<String, String>()

        val params = mutableMapOf<String, Any?>().apply {
            put("optype", "city")
            put("uname", "user@example.com")
        }

        val moshi: Moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        return runCatching {
            val service: BusApiService = KoinJavaComponent.inject<BusApiService>(BusApiService::class.java).value
            val query = params.mapValues { it.value.toString() }
            // method is fixed to Post above, so the post branch runs; changing that value alone
            // switches to get.
            val response = if (method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                service.get(url, query, header)
            } else {
                service.post(url, query, header)
            }
            // use closes the body after reading; a null body throws with the HTTP code and
            // message.
            val json = response.body().use { body ->
                body?.string()
                    ?: throw Throwable("httpCode: " + response.code() + ", httpMessage: " + response.message() + ", response body is null")
            }
            moshi.adapter(City::class.java).fromJson(json)!!
        }
    }
}
