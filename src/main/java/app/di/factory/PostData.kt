/*
 * Gson-mapped post record whose short JSON keys map to readable properties. Because every
 * constructor parameter has a default, a no-arg constructor exists, so missing keys keep their
 * defaults. prepare must be called after deserialization to fill the transient tags and date.
 */
package app.di.factory

import base.text.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

open class PostData(
    @SerializedName("f")
    var format: String = "",

    @SerializedName("u")
    val url: String = "",

    @SerializedName("t")
    var title: String = "",

    @SerializedName("p")
    private val timestamp: String = "",

    @SerializedName("i")
    private val identifier: String = "",

    @SerializedName("cmt_num")
    private val commentCount: String = "",

    @SerializedName("display")
    val display: String = "",

    @SerializedName("c")
    var category: String? = ""
) {
    /**
     * JVM transient fields are skipped by Gson, so these are only set by parseTagsAndDate.
     */
    @Transient
    var tags: List<String>? = null
    @Transient
    var date: String = ""
    fun prepare() = parseTagsAndDate()

    /**
     * Leaves tags as null when identifier is empty.
     */
    fun parseTagsAndDate() {
        if (!identifier.isNullOrEmpty()) {
            val list = identifier.split(*charArrayOf())
            if (list.isNotEmpty()) {
                tags = list
            }
        }
        // timestamp holds epoch seconds
        timestamp.toLongOrNull()?.let { seconds ->
            val millis = seconds * 1000L
            val date = Date(millis)
            // A new formatter on each call means no SimpleDateFormat instance is shared between
            // threads. It uses the default locale and time zone.
            val formatter = SimpleDateFormat(
                ByteStringDecoder.decodeString(byteArrayOf(), 99)
            )
            this.date = formatter.format(date)
        }
    }

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 230)
            StringDecoder.decodeString(byteArrayOf(), 25)
            StringDecoder.decodeString(byteArrayOf(), 219)
            ByteStringDecoder.decodeString(byteArrayOf(), 7)
        }
    }
}
