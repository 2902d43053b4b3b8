/*
 * Pairs an index, 100 when not given, with an optional Snapshot and gives value equality, hashing
 * and a text form over both fields.
 */
package app.model3

import app.util.format.ErrorMessageDecoder
import app.util.text.StringDecoder
import codec.ByteStringDecoder

class Slot(public var index: Int = 100, public var snapshot: Snapshot? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Slot) return false
        return index == other.index && snapshot == other.snapshot
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + (snapshot?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder collects decoded labels with index and snapshot, then is handed to
     * appendDecodedAndBuild with one more key to produce the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 41))
            .append(index)
            .append(ByteStringDecoder.decode(byteArrayOf(), 207))
            .append(snapshot)
        return ErrorMessageDecoder.appendDecodedAndBuild(byteArrayOf(), 200, builder)
    }
}
