/*
 * Declares the Retrofit GET endpoints for fetching online config and reporting activation, each
 * sending one value query parameter; the leading slash makes the activation path resolve from the
 * host root.
 */
package app.auth.session

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 配置与激活接口
 */
interface ApiService {
    /**
     * 获取应用配置
     */
    @GET("appCfg/v31")
    fun fetchConfig(
        @Query("value") value: String,
    ): Observable<ApiResponse<OnlineConfigBean>>

    /**
     * 激活上报
     */
    @GET("/atActive/V1")
    fun reportActive(@Query("value") value: String): Observable<ApiResponse<TrackingEvent>>


    companion object {
        // Read from SessionManager on every access instead of being stored here.
        val api: ApiService
            get() = SessionManager.api
    }
}
