/*
 * Models a JSON object that maps connection types to URLs, with Gson filling each field through
 * its serialized name, such as wifi_url or 3g_url. Only wifiUrl is public; the other three are
 * private but still take part in data-class equality and in toString.
 */
package app.model2

import app.strings.builder.suffix.BuilderDecoder
import app.strings.codec.keyed.bytes.ByteDecoder
import text.ByteStringDecoder.StringDecoder

/**
 * Every property defaults to null, so a JSON object without one of these keys leaves that field
 * null.
 */
data class NetworkUrls(
    @field:com.google.gson.annotations.SerializedName("wifi_url")
    var wifiUrl: String? = null,

    @field:com.google.gson.annotations.SerializedName("3g_url")
    private var url3g: String? = null,

    @field:com.google.gson.annotations.SerializedName("4g_url")
    private var url4g: String? = null,

    @field:com.google.gson.annotations.SerializedName("5g_url")
    private var url5g: String? = null
) {

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(ByteDecoder.decode(byteArrayOf(), 209))
        stringBuilder.append(wifiUrl)
        stringBuilder.append(StringDecoder.decodeString(byteArrayOf(), 130))
        stringBuilder.append(url3g)
        stringBuilder.append(ByteDecoder.decode(byteArrayOf(), 99))
        stringBuilder.append(url4g)
        stringBuilder.append(ByteDecoder.decode(byteArrayOf(), 171))
        stringBuilder.append(url5g)
        return BuilderDecoder.completeWithBuilder(byteArrayOf(-64), 233, stringBuilder)
    }

    companion object
}
