/*
 * Bundles five nullable, reassignable lists with an immutable Int flags value and gives them value
 * semantics. equals and hashCode use the same six fields, so equal groups always hash alike.
 * Because the lists are var, reassigning one after the group is stored in a hash set or map
 * changes its hash. toString appends each field after a decoded text piece.
 */
package app.timeline.model

import app.model2.UpdateConfig
import app.model2.UpdateConfigDefaults
import app.model2.UpdateConfigLite
import app.strings.builder.impl.BuilderCipher
import app.strings.cipher.codec.impl.StringCipher
import lib.text.TextCipher

class ClipGroup(
    var leftGroups: List<UpdateConfig>?,
    var rightGroups: List<UpdateConfig>?,
    var entries: List<UpdateConfigDefaults>?,
    var extraGroups: List<UpdateConfig>?,
    var labels: List<UpdateConfigLite>?,
    val flags: Int
) {

    /**
     * Lists are compared with ==, so a null list equals only null, and a null list never equals an
     * empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipGroup) return false
        return this.leftGroups == other.leftGroups &&
            this.rightGroups == other.rightGroups &&
            this.entries == other.entries &&
            this.extraGroups == other.extraGroups &&
            this.labels == other.labels &&
            this.flags == other.flags
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null list adds 0; with every
     * list null and flags 5 the result is 5.
     */
    override fun hashCode(): Int =
        (((((((leftGroups?.hashCode() ?: 0) * 31 + (rightGroups?.hashCode() ?: 0)) * 31 + (entries?.hashCode() ?: 0)) * 31 +
            (extraGroups?.hashCode() ?: 0)) * 31 + (labels?.hashCode() ?: 0)) * 31 + flags))

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 157)).append(leftGroups)
            .append(TextCipher.decode(byteArrayOf(), 109)).append(rightGroups)
            .append(StringCipher.decode(byteArrayOf(), 36)).append(entries)
            .append(TextCipher.decode(byteArrayOf(), 105)).append(extraGroups)
            .append(StringCipher.decode(byteArrayOf(), 61)).append(labels)
            .append(StringCipher.decode(byteArrayOf(), 253)).append(flags)
        // The filled builder goes to appendAndBuild together with one more byte and 179, and its
        // return value is the final text.
        return BuilderCipher.appendAndBuild(byteArrayOf(-102), 179, builder)
    }
}
