/*
 * Builds a Retrofit GameApi on first use, from a base address, with RxJava3 call adapters and Gson
 * conversion. The class falls back to NoServerApi when the address does not parse. Callers reach
 * the client either through an instance's api() or through the shared companion instance.
 */
package app.core.lib.base.network.api

import io.reactivex.rxjava3.core.Observable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// The game server client. Its address is not in this code base: until one is given, every call fails.
class ApiClient(private val baseUrl: String) {

    /**
     * The client is built on the first api() call and reused after that. The default lazy mode
     * builds it once even when several threads make the first call together.
     */
    private val service: GameApi by lazy {
        // toHttpUrlOrNull returns null for an empty or malformed address, so "" selects
        // NoServerApi. Retrofit's baseUrl throws when a parsed address's path does not end in "/".
        val url = baseUrl.toHttpUrlOrNull() ?: return@lazy NoServerApi
        Retrofit.Builder()
            .baseUrl(url)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GameApi::class.java)
    }

    fun api(): GameApi = service

    /**
     * Both methods return Observable.error, so the failure reaches the subscriber's onError on
     * subscribe instead of being thrown at the call.
     */
    private object NoServerApi : GameApi {
        override fun saveValue(key: String, value: String): Observable<ApiResponse> =
            Observable.error(IllegalStateException("no game server address"))

        override fun getConfig(key: String): Observable<ApiResponse> =
            Observable.error(IllegalStateException("no game server address"))
    }

    companion object {
        /**
         * Built with "" when first read, so service() returns NoServerApi for this instance.
         */
        @JvmStatic
        val instance: ApiClient by lazy { ApiClient("") }

        @JvmStatic
        fun service(): GameApi = instance.api()
    }
}
