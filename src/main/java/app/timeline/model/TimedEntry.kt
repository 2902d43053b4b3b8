/*
 * Records a start and type with mutable time, offset and length, all compared by value. equals
 * checks all five fields and hashCode folds them in the same order, so equal entries hash alike.
 * Changing a var field after storing the entry in a hash set changes its hash.
 */
package app.timeline.model

import app.strings.builder.impl.BuilderCipher
import app.strings.cipher.codec.impl.StringCipher
import lib.text.TextCipher

class TimedEntry(
    val start: Int,
    val type: Int,
    var time: Long = 0,
    var offset: Int = 0,
    var length: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedEntry) return false
        return this.start == other.start &&
            this.type == other.type &&
            this.time == other.time &&
            this.offset == other.offset &&
            this.length == other.length
    }

    override fun hashCode(): Int {
        var result = start * 31 + type
        // time is a Long, so Long.hashCode XORs its upper and lower 32 bits into an Int before
        // folding.
        result = result * 31 + time.hashCode()
        result = result * 31 + offset
        result = result * 31 + length
        // Int overflow wraps silently; example start 1, type 2, rest 0 gives 33, 1023, 31713, then
        // 983103.
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCipher.decode(byteArrayOf(), 248)).append(start)
            .append(TextCipher.decode(byteArrayOf(), 58)).append(type)
            .append(StringCipher.decode(byteArrayOf(), 252)).append(time)
            .append(TextCipher.decode(byteArrayOf(), 207)).append(offset)
            .append(TextCipher.decode(byteArrayOf(), 247)).append(length)
        return BuilderCipher.build(byteArrayOf(), 121, builder)
    }
}
