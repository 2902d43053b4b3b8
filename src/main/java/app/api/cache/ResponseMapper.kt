/*
 * Unwraps an ApiResponse, returning its data when code is 200 and otherwise throwing an
 * ApiResponseException built from the code and message.
 */
package app.api.cache

import app.auth.session.ApiResponse
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function
import support.text.TextDecoder

object ResponseMapper : Function<Any, Any> {
    override fun apply(any: Any): Any {
        return (any as ApiResponse<*>).run {
            when (code) {
                // A 200 response with null data throws a NullPointerException here instead of the
                // ApiResponseException.
                200 -> data!!
                else -> {
                    // Decodes the message prefix in place
                    val bytes = byteArrayOf()
                    // Walks down from index 23 to 1, replacing each byte with its XOR against the
                    // byte before it. The bounds check stops the loop on arrays shorter than 24
                    // bytes.
                    var i = 23
                    while (i >= 1 && i < bytes.size) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (26 xor bytes[0].toInt()).toByte()
                    // The code and message (empty if null) are also passed as separate fields, so
                    // catchers don't have to parse the text.
                    throw ApiResponseException(
                        String(bytes, Charsets.UTF_8) + " $code" + TextDecoder.decode(byteArrayOf(), 220) + message,
                        code,
                        message.orEmpty()
                    )
                }
            }
        }
    }
}
