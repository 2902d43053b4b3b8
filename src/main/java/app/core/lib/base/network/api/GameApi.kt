/*
 * Retrofit declarations of two calls relative to the client's base address, each answered as an
 * ApiResponse stream.
 */
package app.core.lib.base.network.api

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// The game server's key-value store.
interface GameApi {
    /**
     * Sends key and value as form fields of a POST to saveValue. FormUrlEncoded is required for
     * Field parameters.
     */
    @FormUrlEncoded
    @POST("saveValue")
    fun saveValue(@Field("key") key: String, @Field("value") value: String): Observable<ApiResponse>

    /**
     * Sends key as the key query parameter of a GET to getConfig.
     */
    @GET("getConfig")
    fun getConfig(@Query("key") key: String): Observable<ApiResponse>
}
