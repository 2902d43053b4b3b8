package app.auth.session.bean

import com.google.gson.annotations.SerializedName

// The online "read" section: refresh intervals and the popup frequency settings.
class ReadConfig {
    @SerializedName("tag") var tag: String = ""
    @SerializedName("text") var text: String = ""
    @SerializedName("dateFormat") var dateFormat: Int = 3
    @SerializedName("refreshMinutes") var refreshMinutes: Int = 5
    @SerializedName("maxAge") var maxAgeSeconds: Int = 60
    @SerializedName("refresh") var refreshSeconds: Int = 60
    @SerializedName("cache") var cacheSeconds: Int = 120
    @SerializedName("maxItems") var maxItems: Int = 50
    @SerializedName("refreshTimeout") var refreshTimeout: Long = -1L
    @SerializedName("popupOn") var isEnabled: Boolean = false
    @SerializedName("popupWait") var loadTimeout: Long = -1L
    @SerializedName("entries") var entries: MutableList<Entry>? = null

    fun getInterval(): Long = maxAgeSeconds.toLong()

    // One lock-screen entry; the lock screen is on while any has a count.
    class Entry(@SerializedName("count") var count: Int = 0)
}
