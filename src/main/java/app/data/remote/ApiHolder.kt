package app.data.remote

import app.util.strings.ByteStringDecoder
import net.request.CachedCall
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

// The search server; its address is hidden, so building the service fails and callers take their error path.
object ApiHolder {
    interface Api {
        @GET("hotwords")
        fun getHotwords(): CachedCall<HotWordsResponse>
    }

    val api: Api by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl(ByteStringDecoder.decode(byteArrayOf(), 12))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CachedCall.Factory)
            .build()
        retrofit.create(Api::class.java)
    }
}
