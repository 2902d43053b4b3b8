/*
 * Each method maps to a Retrofit GET on a relative path, and every argument is sent as a query
 * parameter under its annotated key. Calls come back in the project's ResultCall type. Tabs come
 * wrapped in HttpResponse, and both news calls come wrapped in HttpResponseWarp.
 */
package app.module.feed.news.data.api

import app.network.api.adapter.ResultCall
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.http.GET
import retrofit2.http.Query

// The app server's news API: channel tabs, a channel's news and the single news of the day.
interface NewsService {
    @GET("news/tabs")
    fun fetchTabs(
        @Query("appKey") appKey: String,
        @Query("appName") appName: String,
        @Query("model") model: String,
        @Query("channel") channel: String,
        @Query("appId") appId: String
    ): ResultCall<HttpResponse<List<NewsCate>>>

    /**
     * The category goes out under the key c; the other keys are the same as in fetchTabs.
     */
    @GET("news/list")
    fun fetchNews(
        @Query("appKey") appKey: String,
        @Query("appName") appName: String,
        @Query("c") category: String,
        @Query("model") model: String,
        @Query("channel") channel: String,
        @Query("appId") appId: String
    ): ResultCall<HttpResponseWarp<List<News>>>

    /**
     * Takes the same parameters as fetchTabs but returns the same list wrapper as fetchNews.
     */
    @GET("news/single")
    fun fetchSingleNews(
        @Query("appKey") appKey: String,
        @Query("appName") appName: String,
        @Query("model") model: String,
        @Query("channel") channel: String,
        @Query("appId") appId: String
    ): ResultCall<HttpResponseWarp<List<News>>>
}
