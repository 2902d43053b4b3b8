/*
 * A response model for a draw configuration request, filled by Gson through the SerializedName
 * keys: an error code, an error message and an optional Data payload. Data keeps its six fields
 * private, so only deserialization writes them. Both classes replace the data-class equality, hash
 * and string methods with hand-written ones. Equality cascades: DrawConfigBean compares data
 * through Data.equals, which checks all six fields, so two responses are equal only when every
 * nested field matches.
 */
package com.mc.cpyr.lib_common.http.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.strings.codec.core.impl.StringDecoder
import com.strings.builder.core.ErrorMessageDecoder
import support.text.ByteStringDecoder

data class DrawConfigBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("data")
    val `data`: Data?
) : Serializable {
    /**
     * Has no constructor parameters, so Gson sets the private vars directly; any field whose key
     * is missing from the JSON stays null.
     */
    class Data {
        @SerializedName("descriptionUrl")
        private var descriptionUrl: String? = null

        @SerializedName("loginDays")
        private var loginDays: Int? = null

        @SerializedName("timestamp")
        private var timestamp: String? = null

        /**
         * The element type is Any, so Gson produces generic values such as maps, strings or
         * numbers for each entry instead of typed objects.
         */
        @SerializedName("withdrawHistory")
        private var withdrawHistory: ArrayList<Any>? = null

        @SerializedName("sign")
        private var sign: String? = null

        @SerializedName("withdrawActivity")
        private var withdrawActivity: ArrayList<Any>? = null


        /**
         * Compares all six fields with ==, which is null-safe in Kotlin; the two lists compare
         * element by element through ArrayList.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is Data) {
              return  this.timestamp==other.timestamp
                      && this.loginDays == other.loginDays
                      && this.descriptionUrl == other.descriptionUrl
                      && this.withdrawActivity == other.withdrawActivity
                      && this.withdrawHistory == other.withdrawHistory
                      && this.sign == other.sign
            }
            return false
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier hash over the same six fields that equals checks, so
            // equal Data objects give equal hashes; a null field adds 0.
            var result = timestamp?.hashCode() ?: 0
            // For example, with only loginDays = 3 set, result is 3 here, and each of the next
            // four lines multiplies by 31: 3 * 31^4 = 2770563.
            result = 31 * result + (loginDays?.hashCode() ?: 0)
            result = 31 * result + (descriptionUrl?.hashCode() ?: 0)
            result = 31 * result + (withdrawActivity?.hashCode() ?: 0)
            result = 31 * result + (withdrawHistory?.hashCode() ?: 0)
            result = 31 * result + (sign?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(ByteStringDecoder.decode(byteArrayOf(), 129))
                .append(timestamp).append(ByteStringDecoder.decode(byteArrayOf(), 236))
                .append(loginDays).append(StringDecoder.decode(byteArrayOf(), 208))
                .append(descriptionUrl).append(ByteStringDecoder.decode(byteArrayOf(), 228))
                .append(withdrawActivity).append(ByteStringDecoder.decode(byteArrayOf(), 88))
                .append(withdrawHistory).append(ByteStringDecoder.decode(byteArrayOf(), 116))
                .append(sign)
            // The builder is passed to decodeInto and its return value becomes the result, so the
            // final text depends on how decodeInto completes sb.
            val endMark = ErrorMessageDecoder.decodeInto(byteArrayOf(38), 15, sb)
            return endMark
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 48))
            .append(errmsg).append(StringDecoder.decode(byteArrayOf(), 25))
            .append(error).append(ByteStringDecoder.decode(byteArrayOf(), 149))
            .append(data)
        val endMark = ErrorMessageDecoder.decodeInto(byteArrayOf(-57), 238, sb)
        return endMark
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is DrawConfigBean) {
            // Delegates the data check to Data.equals, so a nested difference makes the responses
            // unequal; two null data fields count as equal.
            return this.errmsg==other.errmsg && this.error == other.error && this.data == other.data
        }

        return false
    }

    override fun hashCode(): Int {
        var result = errmsg?.hashCode() ?: 0
        // Adds error as its raw Int value, which is the same as Int.hashCode, and a null error
        // counts as 0.
        result = 31 * result + (error ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
