/*
 * Holds a typed, labelled entry whose code and priority can change after construction, with
 * toString showing all four fields between labels decoded at runtime.
 */
package app.model2

import app.strings.builder.suffix.BuilderDecoder
import app.strings.codec.keyed.bytes.ByteDecoder
import text.ByteStringDecoder.StringDecoder

data class TypedItem(
    var code: Int,
    val type: Int,
    val label: String,
    var priority: Int
) {

    /**
     * Reads and writes code directly instead of holding its own value, so a change made through
     * either name shows through both and changes equals and hashCode.
     */
    var typeCode: Int
        get() = code
        set(value) {
            code = value
        }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(StringDecoder.decodeString(byteArrayOf(), 129))
        stringBuilder.append(code)
        stringBuilder.append(StringDecoder.decodeString(byteArrayOf(), 245))
        stringBuilder.append(type)
        stringBuilder.append(ByteDecoder.decode(byteArrayOf(), 232))
        stringBuilder.append(label)
        stringBuilder.append(ByteDecoder.decode(byteArrayOf(), 198))
        stringBuilder.append(priority)
        return BuilderDecoder.completeWithBuilder(byteArrayOf(-98), 183, stringBuilder)
    }
}
