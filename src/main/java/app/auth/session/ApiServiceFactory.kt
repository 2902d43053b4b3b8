package app.auth.session

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// The config server's API. Its address is not in the code, so the setting app.config.url gives it; without one each call fails with the reason.
internal object ApiServiceFactory {
    private var built: Pair<String, ApiService>? = null

    @Synchronized
    fun get(): ApiService {
        val url = System.getProperty("app.config.url") ?: ""
        built?.let { if (it.first == url) return it.second }
        return create(url).also { built = url to it }
    }

    private fun create(url: String): ApiService = try {
        Retrofit.Builder()
            .baseUrl(url)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    } catch (e: IllegalArgumentException) {
        Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, _, _ ->
            Observable.error<Any>(e)
        } as ApiService
    }
}
