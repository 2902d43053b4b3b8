/*
 * Builds the header map for requests from three sources: a device-info map built once, a
 * user-agent string held in AppInfoList with a timestamp, and a language tag. getHeaders copies
 * them into a new HashMap in that order. If any step throws, the stack trace is printed and the
 * map is returned with only the entries added so far.
 */
package app.http.headers

import android.os.Build
import app.ads.id.AdIdInfo
import app.cache.AppInfoList
import app.cache.LanguageCodec
import app.cache.debug.AppProxy
import app.codec.ByteStringDecoder
import app.codec.text.StringDecoder
import app.config.asset.AssetConfig
import app.core.component.AppComponentHolder
import app.core.locale.LanguageSuffixes
import app.kv.lite.KvPrefs
import app.navigation.impl.DelegatingNavigator
import java.util.Locale

object RequestHeaders {
    /**
     * Built on first use and reused after that, so the ad id and the asset config value keep the
     * values read the first time.
     */
    private val deviceInfo = lazy {
        mutableMapOf<String, String>().apply {
            put(StringDecoder.decodeString(byteArrayOf(), 178), Build.BRAND)
            put(StringDecoder.decodeString(byteArrayOf(), 197), Build.MODEL)
            put(ByteStringDecoder.decode(byteArrayOf(), 157), Build.VERSION.SDK_INT.toString())
            put(ByteStringDecoder.decode(byteArrayOf(), 176), AssetConfig().read())
            put(StringDecoder.decodeString(byteArrayOf(), 117), AdIdInfo.get().id)
            put(ByteStringDecoder.decode(byteArrayOf(), 101), AppProxy.getDeviceModel())
        }
    }

    private val userAgentCache = AppInfoList<String>(30000L)

    private fun getUserAgent(): String {
        var userAgent = userAgentCache.get()
        // When nothing is cached, picks one of two decoded strings depending on whether
        // DelegatingNavigator reports ready. It then stores that string with the current time.
        if (userAgent.isNullOrEmpty()) {
            val navigator = DelegatingNavigator.instance
            userAgent = if (navigator.isReady()) {
                StringDecoder.decodeString(byteArrayOf(), 155)
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 227)
            }
            userAgentCache.value = userAgent
            userAgentCache.updatedAt = System.currentTimeMillis()
        }
        return userAgent
    }

    fun getLanguageTag(isWithFb: Boolean): String {
        val channel = ByteStringDecoder.decode(byteArrayOf(), 15)
        val isOkChannel = channel == AppProxy.getChannel()
        var lang = ""
        // On the matching channel, the language is used only when the stored counter is above
        // 1000. For example, 1000 gives an empty tag and 1001 gives the lowercased current
        // language.
        if (isOkChannel) {
            val threshold = 1000L
            lang = if (KvPrefs.instance.getLong2(StringDecoder.decodeString(byteArrayOf(), 191), 0L) > threshold) {
                LanguageCodec.currentLanguage(AppComponentHolder.baseAppComponent.context).lowercase(Locale.getDefault())
            } else {
                ""
            }
        } else {
            lang = LanguageCodec.currentLanguage(AppComponentHolder.baseAppComponent.context).lowercase(Locale.getDefault())
        }

        if (isWithFb) {
            return lang
        }

        // Without isWithFb, a language is kept only if it ends with one of the two
        // LanguageSuffixes values; otherwise the header is an empty string.
        if (lang.endsWith(LanguageSuffixes.primary()) || lang.endsWith(LanguageSuffixes.secondary())) {
            return lang
        }
        return ""
    }

    fun getHeaders(isWithFb: Boolean): HashMap<String, String> {
        val headers = HashMap<String, String>()

        try {
            headers.putAll(deviceInfo.value)

            headers[ByteStringDecoder.decode(byteArrayOf(), 82)] = getUserAgent()

            headers[ByteStringDecoder.decode(byteArrayOf(), 237)] = getLanguageTag(isWithFb)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return headers
    }
}
