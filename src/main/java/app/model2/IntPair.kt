/*
 * Holds two integers as a value type whose equals, hashCode and copy come from the data class,
 * while toString places each value between labels decoded at runtime.
 */
package app.model2

import app.strings.builder.suffix.BuilderDecoder
import app.strings.codec.keyed.bytes.ByteDecoder
import text.ByteStringDecoder.StringDecoder

data class IntPair(val first: Int, val second: Int) {

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(StringDecoder.decodeString(byteArrayOf(), 110))
        stringBuilder.append(first)
        stringBuilder.append(ByteDecoder.decode(byteArrayOf(), 26))
        stringBuilder.append(second)
        return BuilderDecoder.decodeWithBuilder(byteArrayOf(), 170, stringBuilder)
    }
}
