package app.core.lib.base.network.api

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// The game server's key-value store.
interface GameApi {
    @FormUrlEncoded
    @POST("saveValue")
    fun saveValue(@Field("key") key: String, @Field("value") value: String): Observable<ApiResponse>
}
