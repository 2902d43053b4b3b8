/*
 * Pairs a named toggle with a mutable enabled flag and a no-argument action, and gives it equality
 * and hashing over all three fields.
 */
package app.cylelor.ui.model

import app.util.strings.format.MessageCodec
import app.util.text.codec.StringCodec
import decoding.ByteStringDecoder.StringDecoder

class SettingEntry(val name: String, var enabled: Boolean, var value: () -> Unit) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingEntry) return false
        if (name != other.name) return false
        if (enabled != other.enabled) return false
        // The action is compared by its own equals. Separately created lambdas are distinct
        // objects with identity equality, so two entries with identical code in their actions
        // still count as different.
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var i = name.hashCode()
        // The flag adds 1 when enabled and 0 when not.
        i = 31 * i + if (enabled) 1 else 0
        return 31 * i + value.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 168))
            .append(name)
            .append(StringCodec.decode(byteArrayOf(), 176)).append(enabled)
            .append(StringDecoder.decodeString(byteArrayOf(), 151))
            .append(value)
        return MessageCodec.decodeMessageWith(byteArrayOf(10), 35, builder)
    }
}
