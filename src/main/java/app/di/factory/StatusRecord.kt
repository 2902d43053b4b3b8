/*
 * Gson-mapped status entry with an empty-string constructor. isOk compares status with a decoded
 * constant. toString joins name, code and status between decoded separators.
 */
package app.di.factory

import base.text.ByteStringDecoder
import base.text.builder.StringBuilderDecoder
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

data class StatusRecord(
    @SerializedName("name") val name: String,
    @SerializedName("c") val code: String,
    @SerializedName("status") val status: String,
) {
    /**
     * Lets Gson build instances through a no-arg constructor, so fields absent from the JSON stay
     * "" rather than null.
     */
    constructor() : this(
        name = "",
        code = "",
        status = "",
    )

    /**
     * An exact, case-sensitive string comparison.
     */
    fun isOk(): Boolean = status == StringDecoder.decodeString(byteArrayOf(), 83)

    override fun toString(): String {
        // The builder already holds the prefix and has name, code and status appended in that
        // order before appendAndBuild gets it.
        return StringBuilderDecoder.appendAndBuild(
            byteArrayOf(),
            218,
            StringBuilder(ByteStringDecoder.decodeString(byteArrayOf(), 107)).append(name)
                .append(StringDecoder.decodeString(byteArrayOf(), 123))
                .append(code).append(ByteStringDecoder.decodeString(byteArrayOf(), 106))
                .append(status)
        )
    }
}
