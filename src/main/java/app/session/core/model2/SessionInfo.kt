/*
 * Holds three mutable strings and renders each one after its own decoded label, with
 * ErrorMessageDecoder producing the final text.
 */
package app.session.core.model2

import app.strings.bytes.codec.impl.ByteStringDecoder

import app.strings.message.codec.ErrorMessageDecoder

data class SessionInfo(var first: String, var second: String, var third: String) {
    /**
     * The no-argument constructor sets all three fields to empty strings.
     */
    constructor() : this("", "", "")

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 85)).append(first)
            .append(ByteStringDecoder.decode(byteArrayOf(), 23)).append(second)
            .append(ByteStringDecoder.decode(byteArrayOf(), 51)).append(third)
        return ErrorMessageDecoder.finish(byteArrayOf(), 116, builder)
    }
}
