/*
 * Describes an item by two integer codes, a label, a description and an optional NavItem payload,
 * with value equality across all five fields. hashCode folds them in declaration order with
 * multiplier 31, and a null payload adds 0, so equal items always share a hash.
 */
package app.cylelor.ui.model

import app.model3.NavItem
import app.util.strings.format.MessageCodec
import app.util.text.codec.StringCodec
import decoding.ByteStringDecoder.StringDecoder

class TypedItem(
    var type: Int = 0,
    var code: Int = 0,
    var label: String = "",
    var description: String = "",
    var payload: NavItem? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedItem) return false
        if (type != other.type) return false
        if (code != other.code) return false
        if (label != other.label) return false
        if (description != other.description) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        var i = type
        // Example: type 1 and code 2 give 31*1+2 = 33 before the label's hash is mixed in. The
        // payload's hash is added last, or 0 when it is null.
        i = 31 * i + code
        i = 31 * i + label.hashCode()
        i = 31 * i + description.hashCode()
        return 31 * i + (payload?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 207)).append(type)
            .append(StringDecoder.decodeString(byteArrayOf(), 9))
            .append(code)
            .append(StringCodec.decode(byteArrayOf(), 104)).append(label)
            .append(StringCodec.decode(byteArrayOf(), 108)).append(description)
            .append(StringDecoder.decodeString(byteArrayOf(), 20))
            .append(payload)
        return MessageCodec.decodeMessage(byteArrayOf(), 104, builder)
    }
}
