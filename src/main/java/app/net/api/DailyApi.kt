package app.net.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

// Daily weather (sky condition, temperature, air quality, life indexes) at a coordinate.
interface DailyApi {

    @GET("daily")
    suspend fun fetchDaily(@Query("lat") latitude: String, @Query("lng") longitude: String): ResponseBody
}
