package app.model2

import app.util.strings.build.StringAppender as BuilderDecoder
import app.kv.strings.StringDecoder as ByteDecoder
import app.kv.strings.StringDecoder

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
