package app.model3

import app.util.strings.build.StringAppender as BuilderDecoder
import app.kv.strings.StringDecoder as ByteStringDecoder
import app.kv.strings.StringDecoder as KeyedDecoder

data class NamePair(
    var first: String = "",
    val second: String = "") {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(KeyedDecoder.decode(byteArrayOf(), 188)).append(first)
            .append(ByteStringDecoder.decode(byteArrayOf(), 134)).append(second)
        return BuilderDecoder.appendAndBuild(byteArrayOf(), 107, builder)
    }
}
