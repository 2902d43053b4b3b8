/*
 * Lazily builds one Retrofit with an OkHttpClient, Gson conversion and RxJava3 calls on the IO
 * scheduler, and shares it through a single ApiClient.
 */
package app.service

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class ApiClient {

    /**
     * Assigned only when apiLazy is first read, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var client: OkHttpClient

    private val instanceLazy = lazy {
        client =
            OkHttpClient.Builder()
                .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 28))
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit
    }

    /**
     * Exposes the Lazy itself so callers can check isInitialized before building.
     */
    val apiLazy: Lazy<Retrofit>
        get() = instanceLazy

    companion object {
        // 单例
        private val clientLazy = lazy { ApiClient() }

        fun getInstance(): ApiClient = clientLazy.value
    }
}
