/*
 * OkHttp interceptor that lets the request proceed, then rebuilds the response around a
 * ProgressResponseBody so that reading the body reports progress to the listener.
 */
package app.net.progress

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络请求进度条的拦截器
 */
class ProgressInterceptor(val listener: ProgressListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())

        return originalResponse.newBuilder()
                .body(ProgressResponseBody(originalResponse.body!!, listener))
                .build()
    }

}
