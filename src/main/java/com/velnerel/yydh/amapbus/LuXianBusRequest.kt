/*
 * Builds a POST request for real-time bus data on one line, sends it through the injected
 * BusApiService and parses the reply into RtBus with Moshi. City, line number and station come
 * from the view model's cityList and luXianBus, which must be set before request() runs. Any
 * failure while sending or parsing yields null rather than an exception.
 */
package com.velnerel.yydh.amapbus

import android.text.TextUtils
import com.welsalia.base.util.CodesUtils
import com.welsalia.common.util.SimpleHttpRequest
import com.welsalia.common.util.SimpleHttpUtil.SimpleRequestMethod
import com.velnerel.yydh.data.net.response.rtbus.RtBus
import com.squareup.moshi.Moshi
import network.BusApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent

class LuXianBusRequest(private val otherLineId: String?, private val model: BusAmapViewModel) {
    suspend fun request(): RtBus? {
        val keySecret =
            CodesUtils.encode("rider@mail.exampleYOUR_API_KEYrtbus")

        // A null or empty otherLineId falls back to luXianBus's bus_linestrid; passing "" behaves
        // like passing null.
        val lineId = if(TextUtils.isEmpty(otherLineId))  {
            model.luXianBus?.bus_linestrid!!
        }else{
            otherLineId
        }

        val request = SimpleHttpRequest(BusApiService.URL, SimpleRequestMethod.Post, false).apply {
            // addParam takes the value first and the parameter name second.
            addParam("rtbus", "optype")
            addParam("rider@mail.example", "uname")
            addParam(model.cityList?.cityid!!, "cityid")
            addParam(lineId!!, "bus_linestrid")
            addParam(model.luXianBus?.bus_linenum!!, "bus_linenum")
            addParam(model.luXianBus?.bus_staname!!, "bus_staname")
            addParam(keySecret, "keySecret")
        }

        val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value

        // 请求或解析失败时返回 null
        return runCatching {
            val method = request.method
            val headers = request.headers
            val params = request.params
            val url = request.url
            // GET and form POST send each parameter as its toString(), while JSON POST serialises
            // the whole map with Moshi.
            val resp = if (method == SimpleRequestMethod.Get) {
                KoinJavaComponent.inject<BusApiService>(BusApiService::class.java).value
                    .get(url, params.mapValues { it.value.toString() }, headers)
            } else if (!request.isJson) {
                KoinJavaComponent.inject<BusApiService>(BusApiService::class.java).value
                    .postForm(url, params.mapValues { it.value.toString() }, headers)
            } else {
                val service = KoinJavaComponent.inject<BusApiService>(BusApiService::class.java).value
                // The token gives Moshi the generic Map<String, Any?> type, which a plain class
                // reference cannot express.
                val json = moshi.adapter<Map<String, Any?>>(LuXianParamsTypeToken().type).toJson(params)
                service.postJson(url, json.toRequestBody("application/json".toMediaTypeOrNull()), headers)
            }

            val code = resp.code()
            val message = resp.message()
            // use closes the body after reading, and a missing body throws, which runCatching
            // turns into null.
            val body = resp.body().use {
                it?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
            }
            // A body holding JSON null also fails here through !!, giving null.
            moshi.adapter(RtBus::class.java).fromJson(body)!!
        }.getOrNull()
    }
}
