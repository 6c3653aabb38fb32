/*
 * Runs a line search by keyword for the current city and returns the parsed `LuXianRes` inside a
 * Result. It builds form fields from `cityList`, the keywords and an encoded key secret. The
 * fields go to the Koin-injected `BusApiService` at `BusApiService.URL`, and the body is decoded
 * with the injected Moshi.
 */
package com.velnerel.yydh.busline

import com.welsalia.base.util.CodesUtils
import com.welsalia.common.util.SimpleHttpUtil.SimpleRequestMethod
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianRes
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.Response
import network.BusApiService

internal suspend fun BusLineViewModel.searchRequest(searchKeyWords: String): Result<LuXianRes> {
    // The secret is computed through `CodesUtils.encode` on a fixed string and sent as an ordinary
    // form field.
    val keySecret: String = CodesUtils.encode("user@example.comYOUR_BUS_API_SECRETluxian")

    val host = BusApiService.URL
    val method = SimpleRequestMethod.Post
    val headers = mutableMapOf<String, String>()
    val fields = mutableMapOf<String, String>().apply {
        put("optype", "luxian")
        put("uname", "user@example.com")
        // This runs before `runCatching`, so a null `cityList` or `cityid` throws to the caller
        // instead of yielding a failed Result.
        put("cityid", cityList?.cityid!!)
        put("keywords", searchKeyWords)
        put("keySecret", keySecret)
    }

    val moshi: Moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value

    return kotlin.runCatching {
        val service: BusApiService = KoinJavaComponent.inject<BusApiService>(BusApiService::class.java).value
        val response: Response<ResponseBody> = if (method == SimpleRequestMethod.Get) {
            service.get(host, fields.mapValues { it.value.toString() }, headers)
        } else {
            service.post(host, fields.mapValues { it.value.toString() }, headers)
        }
        val code = response.code()
        val message = response.message()
        // `use` closes the body even when reading fails. A null body becomes a failure whose
        // message carries the HTTP code and status message.
        val json = response.body().use { body ->
            body?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
        }
        // JSON that decodes to null hits `!!`, and `runCatching` turns that into a failure rather
        // than a crash.
        moshi.adapter(LuXianRes::class.java).fromJson(json)!!
    }
}
