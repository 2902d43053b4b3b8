/*
 * Holds one person's name, contact and postal fields as mutable strings, each defaulting to empty,
 * with value equality over all seven fields. equals and hashCode read the same fields in the same
 * order, so records that are equal always hash alike. toString alternates decoded labels with the
 * field values and hands the filled buffer to MessageCodec, which returns the final text.
 */
package app.cylelor.ui.model

import app.util.strings.format.MessageCodec
import app.util.text.codec.StringCodec
import decoding.ByteStringDecoder.StringDecoder

class AddressRecord(
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var phone: String = "",
    var street: String = "",
    var city: String = "",
    var country: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressRecord) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (street != other.street) return false
        if (city != other.city) return false
        if (country != other.country) return false
        return true
    }

    /**
     * Every property is a var, so changing any field after a record has gone into a hash-based set
     * or map changes its hash and leaves it stored under the old bucket.
     */
    override fun hashCode(): Int {
        var i = firstName.hashCode()
        var i2 = 31 * i + lastName.hashCode()
        var i3 = 31 * i2 + email.hashCode()
        var i4 = 31 * i3 + phone.hashCode()
        var i5 = 31 * i4 + street.hashCode()
        var i6 = 31 * i5 + city.hashCode()
        return 31 * i6 + country.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 19))
            .append(firstName)
            .append(StringCodec.decode(byteArrayOf(), 80)).append(lastName)
            .append(StringDecoder.decodeString(byteArrayOf(), 222)).append(email)
            .append(StringCodec.decode(byteArrayOf(), 241)).append(phone)
            .append(StringCodec.decode(byteArrayOf(), 142)).append(street)
            .append(StringDecoder.decodeString(byteArrayOf(), 72))
            .append(city)
            .append(StringCodec.decode(byteArrayOf(), 157)).append(country)
        return MessageCodec.decodeMessage(byteArrayOf(), 210, builder)
    }
}
