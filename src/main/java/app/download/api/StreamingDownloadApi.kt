/*
 * Retrofit endpoint that streams the body of any given URL, delivered as an RxJava Observable.
 */
package app.download.api

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface StreamingDownloadApi {
    @Streaming    @GET
    fun download(@Url url:String):Observable<ResponseBody>
}
