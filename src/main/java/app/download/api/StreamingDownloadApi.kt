package app.download.api

import okhttp3.ResponseBody
import network.request.Request2
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface StreamingDownloadApi {
    @Streaming    @GET
    fun download(@Url url:String):Request2<ResponseBody>
}
