/*
 * Gives four nullable request fields value semantics on top of Timestamp. Two keys are equal and
 * hash alike when title, subtitle, body and count all match, and toString labels the same four
 * fields.
 */
package app.net.request

import app.net.cache.Timestamp
import app.strings.calls.ErrorMessageDecoder.ByteStringDecoderB
import app.strings.scene.decoder.bytes.SceneStringDecoder
import textcodec.table.StringDecoder

class RequestKey(
    var title: String?,
    var subtitle: String?,
    var body: String?,
    var count: Int?
) : Timestamp() {


    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is RequestKey) {
            return false
        }
        // Only the four fields declared here are compared, not any Timestamp state; `and`
        // evaluates every comparison, and two nulls count as equal.
        return ((title == o.title) and (subtitle == o.subtitle) and (body == o.body) and (count == o.count))
    }

    override fun hashCode(): Int {
        // With only count = 2 set, result stays 0 through title, subtitle and body, then 2 is
        // added, giving 2.
        var result: Int = title?.hashCode()?.times(31) ?: 0
        result = 31 * (result + (subtitle?.hashCode() ?: 0))
        result = 31 * (result + (body?.hashCode() ?: 0))
        return result + (count?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(SceneStringDecoder.decode(byteArrayOf(), 58)).append(title)
            .append(SceneStringDecoder.decode(byteArrayOf(), 148)).append(subtitle)
            .append(StringDecoder.decodeString(byteArrayOf(), 56))
            .append(body)
            .append(StringDecoder.decodeString(byteArrayOf(), 124))
            .append(count)
        return ByteStringDecoderB.appendDecoded(byteArrayOf(123), 82, builder)
    }

}
