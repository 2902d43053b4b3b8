/*
 * Builds Retrofit service proxies on OkHttp clients that all share one dispatcher. Each
 * createService call builds a new client with a direct-only proxy selector, a disk cache, a header
 * interceptor, fixed timeouts and body-level logging. The caller can then adjust the builder
 * before Retrofit wraps the client. Responses are parsed with Gson, and call types go through two
 * adapter factories in the order they were added.
 */
package app.network.api

import adapters.call.factory.support.CallAdapters
import android.os.Build
import app.model3.ResultCallback
import app.network.api.adapter.ResultCallAdapterFactory
import app.storage.files.AppContext
import app.util.strings.codec.bytes.StringDecoder
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import runtime.core.base.exec.ExecutionContexts
import shared.container.Container

object ApiFactory {
    val instance: ApiFactory
        get() = this


    init {
        Container<Any>()
    }

    // All services share one dispatcher
    @JvmField
    val dispatcherLazy = lazy { Dispatcher() }

    fun <T>createService(baseUrl: String, service: Class<T>, configure: ResultCallback<OkHttpClient.Builder>?): T {
        val b = OkHttpClient.Builder()
        // Because the dispatcher is shared, every client built here uses the same request queue
        // and concurrency limits.
        b.dispatcher(dispatcherLazy.value)
        b.proxySelector(NoProxySelector())
        val p = byteArrayOf()
        // 10 * 1024 * 1024 gives a 10 MiB cache in a subdirectory of the app cache dir.
        b.cache(Cache(File(AppContext.context.cacheDir, StringDecoder.decode(p, 101)), 10 * 1024 * 1024L))
        val enc = byteArrayOf()
        // The trailing ';' keeps the value non-empty, so HeaderInterceptor always adds the header
        // here; on SDK 33 the value ends in "33;".
        b.addInterceptor(HeaderInterceptor(StringDecoder.decode(enc, 243) + Build.VERSION.SDK_INT + ';'))
        b.connectTimeout(10, TimeUnit.SECONDS)
        b.writeTimeout(300, TimeUnit.SECONDS)
        b.readTimeout(300, TimeUnit.SECONDS)
        b.retryOnConnectionFailure(true)
        // The logger is added after the header interceptor, so logged requests already carry that
        // header.
        val log = HttpLoggingInterceptor(HttpLogger())
        log.setLevel(HttpLoggingInterceptor.Level.BODY)
        b.addInterceptor(log)
        // This runs last, so the caller can override any default above or add interceptors after
        // the logger.
        configure?.accept(b)
        // Retrofit asks call adapter factories in the order they were added, so CallAdapters is
        // tried before ResultCallAdapterFactory.
        val r = Retrofit.Builder()
            .client(b.build())
            .baseUrl(baseUrl)
            .addCallAdapterFactory(CallAdapters.create(ExecutionContexts.DEFAULT))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory(null))
            .build()
        return r.create(service)
    }

    // Adds a fixed header to every request when the value is not empty
    class HeaderInterceptor(val headerValue: String): Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            if (headerValue.isNotEmpty()) {
                val enc = byteArrayOf()
                val request = original.newBuilder()
                    .header(StringDecoder.decode(enc, 235), headerValue)
                    .method(original.method, original.body)
                    .build()
                return chain.proceed(request)
            }
            return chain.proceed(original)
        }
    }

    // Always connects directly, ignoring any system proxy
    class NoProxySelector: ProxySelector() {
        override fun select(uri: URI?): MutableList<Proxy> {
            return mutableListOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        }
    }
}
