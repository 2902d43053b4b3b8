/*
 * Picks a display name for a BookRecord: its language when that is non-empty, otherwise its
 * publisher.
 */
package app.naming

import app.cache.model.BookRecord
import codec.ByteStringDecoder

class NameResolver {
    companion object {
        @JvmField
        val NONE: NameResolver? = null

        init {
            // The decoded value is not used.
            ByteStringDecoder.decode(byteArrayOf(), 155)
        }

        @JvmStatic
        fun resolveName(record: BookRecord): String? {
            val language = record.language
            // A language of length 0 is handled the same as null and falls back to publisher.
            return if (language == null || language.length == 0) record.publisher else record.language
        }
    }
}
