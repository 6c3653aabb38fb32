/*
 * Requests real-time bus data for one line direction, chosen by index k from lineDirections, in
 * the city held by the adapter. invoke fills a SimpleHttpRequest with the query fields, sends it
 * through the Koin-provided BusApiService call that matches the request's method and JSON flag,
 * and parses the response body into RtBus with the Koin-provided Moshi. Failures inside
 * runCatching, such as network errors, a null body or unparsable JSON, come back as null.
 */
package com.velnerel.yydh.home

import network.BusApiService
import com.welsalia.base.util.CodesUtils
import com.welsalia.common.util.SimpleHttpRequest
import com.welsalia.common.util.SimpleHttpUtil.SimpleRequestMethod
import com.velnerel.yydh.data.net.response.rtbus.RtBus
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent

class FetchBusLineLambda(
    private val adapter: HomeLocationedFragment.NearBusNameAdapter,
    private val lineDirections: List<LuXianBusRes>,
    private val k: Int
) {

    /** Sends the "rtbus" query for the selected station; returns null when the request or parsing fails. */
    suspend operator fun invoke(): RtBus? {
        // Encoded with CodesUtils and sent as the keySecret field.
        val secret = CodesUtils.encode("user@mail.exampleYOUR_API_KEYrtbus")
        val request = SimpleHttpRequest(BusApiService.URL, SimpleRequestMethod.Post, false)
        request.addParam("rtbus", "optype")
        request.addParam("user@mail.example", "uname")
        // These reads run before runCatching, so a null cityModel, cityid or line field, or k
        // outside lineDirections, throws from invoke instead of returning null.
        request.addParam(adapter.cityModel!!.cityid!!, "cityid")
        request.addParam(lineDirections[k].bus_linestrid!!, "bus_linestrid")
        request.addParam(lineDirections[k].bus_linenum!!, "bus_linenum")
        request.addParam(lineDirections[k].bus_staname!!, "bus_staname")
        request.addParam(secret, "keySecret")
        val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value

        return runCatching {
            // GET sends the params as query, POST as form fields or as a JSON body
            val response = if (request.method == SimpleRequestMethod.Get) {
                KoinJavaComponent.inject<BusApiService>(BusApiService::class.java).value
                    .get(request.url, request.params.mapValues { it.value.toString() }, request.headers)
            } else if (!request.isJson) {
                KoinJavaComponent.inject<BusApiService>(BusApiService::class.java).value
                    .postForm(request.url, request.params.mapValues { it.value.toString() }, request.headers)
            } else {
                val service = KoinJavaComponent.inject<BusApiService>(BusApiService::class.java).value
                // Serializes all params as one JSON object, using StringMapTypeToken for the
                // Map<String, Any> type.
                val body = moshi.adapter<Map<String, Any>>(StringMapTypeToken().type)
                    .toJson(request.params)
                    .toRequestBody("application/json".toMediaTypeOrNull())
                service.postJson(request.url, body, request.headers)
            }
            val code = response.code()
            val message = response.message()
            // use closes the body after reading; a null body is thrown so runCatching turns it
            // into null.
            val json = response.body().use { body ->
                body?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
            }
            moshi.adapter(RtBus::class.java).fromJson(json)!!
        }.getOrNull()
    }
}
