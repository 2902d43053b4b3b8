/*
 * Sends a GET to a chosen URL with a code query parameter and emits the response body as text. A
 * Call keeps the URL from url() until query(), so url must be set first. The request runs on the
 * IO scheduler when the Observable is subscribed, using one lazily built OkHttpClient.
 */
package app.network.http.client.base.controller

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

// GET requests to the app's server: the body comes back as text on the IO scheduler.
class BaseController private constructor() {

    private val http: OkHttpClient by lazy { OkHttpClient() }

    fun client(): Call = Call()

    inner class Call {
        private var url = ""

        fun url(url: String): Call {
            this.url = url
            return this
        }

        fun query(code: String): Observable<String> = Observable.fromCallable {
            val target = url.toHttpUrl().newBuilder().addQueryParameter("code", code).build()
            // use closes the response after its body is read; a missing body gives an empty
            // string.
            http.newCall(Request.Builder().url(target).build()).execute().use { it.body?.string() ?: "" }
        }.subscribeOn(Schedulers.io())
    }

    companion object {
        val instance: BaseController by lazy { BaseController() }
    }
}
