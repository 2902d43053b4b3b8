package com.vellafen.apiimpl.news.entity

import com.google.gson.annotations.SerializedName

// The news server's answer: a code, a message and the data.
class HttpResponse<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: T? = null
)

// An answer whose data is itself a wrapped answer.
class HttpResponseWarp<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("data") val data: HttpResponse<T>? = null
)

class News(
    @SerializedName("title") val title: String? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("timestamp") val timestamp: String? = null,
    @SerializedName("images") val imageUrls: List<String>? = null,
    @SerializedName("url") val url: String? = null
)

class NewsCate(
    @SerializedName("name") val name: String = "",
    @SerializedName("c") val c: String = "",
    @SerializedName("available") val available: Boolean = false
)
