package app.net.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

// Looks up the caller's location (country and coordinate bounds) from its IP address.
interface IpApi {

    @GET(".")
    suspend fun fetchIp(@Query("key") key: String): ResponseBody
}
