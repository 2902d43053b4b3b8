/*
 * Builds two Retrofit services, IpApi and DailyApi, each against its own base URL from
 * StringDecoder but sharing one OkHttpClient. All three are created lazily on first use and
 * reached through the shared instance.
 */
package app.weather.service

import app.net.api.DailyApi
import app.net.api.IpApi
import com.netlib.http.client.core.builder.HttpClientFactory
import com.strings.decode.core.runtime.StringDecoder
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ApiServices {

    val okHttpClient: OkHttpClient by lazy {
        HttpClientFactory.create(
            true, false
        )
    }

    val mainService by lazy {
        Retrofit.Builder()
            .baseUrl(StringDecoder.getPackageName(byteArrayOf(), 96))
            .client(okHttpClient)
            .build()
            .create(IpApi::class.java)
    }

    val lifeService by lazy {
        Retrofit.Builder()
            .baseUrl(StringDecoder.getPackageName(byteArrayOf(), 208))
            .client(okHttpClient)
            .build()
            .create(DailyApi::class.java)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * ApiServices.
         */
        val instance by lazy { ApiServices() }
    }
}
