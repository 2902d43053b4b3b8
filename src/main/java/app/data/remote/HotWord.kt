/*
 * Gson shapes of the hotwords reply: a code, and data whose topWords list holds keyword entries.
 */
package app.data.remote

import com.google.gson.annotations.SerializedName

class HotWord(@SerializedName("keyword") val keyword: String = "")

class HotWords(@SerializedName("topWords") val topWords: List<HotWord>? = null)

class HotWordsResponse(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("data") val data: HotWords? = null
)
