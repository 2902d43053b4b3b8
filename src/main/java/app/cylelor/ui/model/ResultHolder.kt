/*
 * Wraps a single mutable Int result with value equality: two holders are equal exactly when their
 * results match. The hash is the result itself, so a holder with result 7 hashes to 7. toString
 * builds its text from decoded labels and the result, then hands it to MessageCodec.
 */
package app.cylelor.ui.model

import app.util.strings.format.MessageCodec
import decoding.ByteStringDecoder.StringDecoder

class ResultHolder {
    var result: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultHolder) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        return result
    }

    override fun toString(): String {
        // The first slot is always printed as null
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 175)).append(null as Any?)
            .append(StringDecoder.decodeString(byteArrayOf(), 56))
            .append(result)
        return MessageCodec.decodeMessage(byteArrayOf(), 246, builder)
    }
}
