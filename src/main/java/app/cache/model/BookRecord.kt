/*
 * Holds one book's nullable fields; only publisher and language are var, so they alone can be
 * reassigned after construction.
 */
package app.cache.model

import app.common.text.codec.strings.ByteStringDecoder

data class BookRecord(
    val recordId: Long? = 0L,
    val title: String?,
    val author: String?,
    val pageCount: Int?,
    val year: Int?,
    val isbn: String?,
    var publisher: String?,
    var language: String? = ByteStringDecoder.decode(byteArrayOf(), 151),
    val edition: Int?,
    val coverUrl: String? = ""
)
