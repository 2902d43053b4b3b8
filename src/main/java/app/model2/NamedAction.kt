/*
 * Pairs a name with a suspending action that yields a Boolean. The mutable state, starting at 1,
 * is declared in the body, so it is left out of equals, hashCode and copy.
 */
package app.model2

import app.strings.builder.suffix.BuilderDecoder
import app.strings.codec.keyed.bytes.ByteDecoder

data class NamedAction(val name: String, val action: suspend () -> Boolean) {
    var state: Int = 1

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(ByteDecoder.decode(byteArrayOf(), 174))
        stringBuilder.append(name)
        stringBuilder.append(ByteDecoder.decode(byteArrayOf(), 74))
        stringBuilder.append(action)
        return BuilderDecoder.decodeWithBuilder(byteArrayOf(), 221, stringBuilder)
    }
}
