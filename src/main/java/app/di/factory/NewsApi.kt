/*
 * Declares the three GET requests that Retrofit turns into calls, each returning an Observable
 * that performs the request once per subscription. All three send the same app key, app name,
 * channel, user id and app id query parameters, and queryItems also sends tag as parameter c. The
 * channel list parses into ListResult; the item and prefetch replies parse into FeedResponse.
 */
package app.di.factory

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

// The news server's channel, article and prefetch requests.
interface NewsApi {
    @GET("news/channels")
    fun queryList(
        @Query("appKey") appKey: String,
        @Query("appName") appName: String,
        @Query("channel") channel: String,
        @Query("uid") userId: String,
        @Query("appId") appId: String
    ): Observable<ListResult>

    @GET("news/items")
    fun queryItems(
        @Query("appKey") appKey: String,
        @Query("appName") appName: String,
        @Query("c") tag: String,
        @Query("channel") channel: String,
        @Query("uid") userId: String,
        @Query("appId") appId: String
    ): Observable<FeedResponse>

    @GET("news/prefetch")
    fun fetchNews(
        @Query("appKey") appKey: String,
        @Query("appName") appName: String,
        @Query("channel") channel: String,
        @Query("uid") userId: String,
        @Query("appId") appId: String
    ): Observable<FeedResponse>
}
