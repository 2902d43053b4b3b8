package app.di.factory

import com.google.gson.annotations.SerializedName

// The news server's answers: a channel list, and a page of articles.
class ListResult(@SerializedName("data") val items: List<StatusRecord>? = null)

class FeedPage(@SerializedName("items") val items: List<PostData>? = null)

class FeedResponse(@SerializedName("code") val code: Int = 0, @SerializedName("data") val body: FeedPage? = null)
