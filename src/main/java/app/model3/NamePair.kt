/*
 * Pairs two strings, of which only the first can be reassigned, and renders both as labelled text
 * whose final form BuilderDecoder produces from the filled builder.
 */
package app.model3

import app.text.build.core.BuilderDecoder
import app.text.decode.bytes.core.ByteStringDecoder
import util.keyed.KeyedDecoder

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
