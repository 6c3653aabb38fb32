package network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The real-time bus API: each call names its full address. */
interface BusApiService {

    @GET
    suspend fun get(@Url url: String, @QueryMap query: Map<String, String>, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun postForm(@Url url: String, @FieldMap fields: Map<String, String>, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun post(@Url url: String, @FieldMap fields: Map<String, String>, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    @POST
    suspend fun postJson(@Url url: String, @Body body: RequestBody, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    companion object {
        /** The bus API's address: the setting `busapi.url`, by default the address the app was made for. */
        @JvmStatic
        val URL: String
            get() = System.getProperty("busapi.url", "http://api.wxbus163.cn/z_busapi/BusApi.php")
    }
}
