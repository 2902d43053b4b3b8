/*
 * Carries a status code, an optional label and an optional payload of any type, where only code 0
 * counts as success.
 */
package app.model3

import app.util.format.ErrorMessageDecoder
import app.util.text.StringDecoder

class TaggedValue<T>(
    @JvmField
    var code: Int,
    @JvmField
    var label: String? = null,
    @JvmField
    var value: T? = null
) {
    companion object

    public fun isSuccess(): Boolean = code == 0

    val data: T?
        get() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection leaves the payload type unchecked, so instances with different T but
        // equal code, label and value compare equal.
        if (other !is TaggedValue<*>) return false

        if (code != other.code) return false
        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 55))
            .append(code)
            .append(StringDecoder.decode(byteArrayOf(), 170))
            .append(label)
            .append(StringDecoder.decode(byteArrayOf(), 140))
        return ErrorMessageDecoder.appendAndBuild(builder, value, ')')
    }
}
