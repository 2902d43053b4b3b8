/*
 * Defines a reward as an amount and an enabled flag on top of Timestamp state. refresh resets the
 * amount along with the parent's refresh. Equality and hashing use only amount and enabled, so
 * items differing only in Timestamp state compare equal.
 */
package app.reward.model

import app.net.cache.Timestamp
import app.util.strings.crypt.decode.StringDecoder
import app.util.text.decode.ByteStringDecoderB
import stringcrypt.runtime.ByteStringDecoder

class RewardItem(
    var amount: Int = 50, var enabled: Boolean = true
) : Timestamp() {
    override fun refresh() {
        super.refresh()
        // Restores the default amount of 50 but leaves enabled unchanged.
        amount = 50
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardItem) return false

        if (amount != other.amount) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount
        // For example, amount 50 with enabled true gives 31*50+1 = 1551.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        // the helper appends the last decoded part and builds the string
        return ByteStringDecoderB.appendDecodedToString(byteArrayOf(), 92, StringBuilder()
            .append(ByteStringDecoder.decodeString(byteArrayOf(),51)).append(amount)
            .append(StringDecoder.decode(byteArrayOf(),65)).append(enabled))
    }
}
