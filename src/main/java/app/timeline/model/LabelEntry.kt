/*
 * Holds an indexed key/value pair with a type, plus a viewType that equality ignores, so entries
 * differing only in viewType are equal.
 */
package app.timeline.model

import app.strings.builder.impl.BuilderCipher
import app.strings.cipher.codec.impl.StringCipher
import lib.text.TextCipher

class LabelEntry(
    var index: Int = 0,
    val type: Int,
    val key: String,
    val value: String
) {
    /**
     * Set to 1 by the primary constructor and changeable later; it is outside equals and hashCode.
     */
    var viewType: Int = 1

    /**
     * The primary constructor runs first, so viewType is 1 until this body overwrites it.
     */
    constructor(index: Int, type: Int, key: String, value: String, viewType: Int) : this(index, type, key, value) {
        this.viewType = viewType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelEntry) return false
        return this.index == other.index &&
            this.type == other.type &&
            this.key == other.key &&
            this.value == other.value
    }

    /**
     * Example: index 2 and type 3 give 65 before the key and value hashes are folded in; index is
     * var, so changing it moves a stored entry's hash.
     */
    override fun hashCode(): Int =
        ((((index * 31 + type) * 31 + key.hashCode()) * 31 + value.hashCode()))

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCipher.decode(byteArrayOf(), 157)).append(index)
            .append(StringCipher.decode(byteArrayOf(), 240)).append(type)
            .append(StringCipher.decode(byteArrayOf(), 93)).append(key)
            .append(StringCipher.decode(byteArrayOf(), 117)).append(value)
        return BuilderCipher.build(byteArrayOf(), 67, builder)
    }
}
