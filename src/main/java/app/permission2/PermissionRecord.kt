/*
 * Holds a mutable record of a title, start and end offsets, a key, a MIME type, a content Uri and
 * a path. Equality and hashing use only key, so records with the same key, including two with a
 * null key, match in sets and maps even when other fields differ.
 */
package app.permission2

import android.net.Uri
import app.util.codec.strings.text.StringDecoder
import app.util.helper.strings.text.StringHelper
import shared.codec.ByteStringDecoder
import java.util.Objects

class PermissionRecord(
    var title: String? = null,
    var startOffset: Long = 0,
    var endOffset: Long = 0,
    var key: String? = null,
    var mimeType: String? = null,
    var uri: Uri? = null,
    var path: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the exact runtime class, so a subclass instance is never equal to a
        // PermissionRecord.
        if (other?.javaClass != PermissionRecord::class.java) return false
        other as PermissionRecord
        return key == other.key
    }

    /**
     * Changing key on a record already stored in a hashed set or map leaves it under its old hash
     * and breaks lookups.
     */
    override fun hashCode(): Int {
        return Objects.hash(key)
    }

    override fun toString(): String {
        // Each field is appended after its own decoded label, and the whole builder is then handed
        // to StringHelper.completeString for the result.
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 137)).append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 235)).append(startOffset)
            .append(StringDecoder.decode(byteArrayOf(), 44)).append(endOffset)
            .append(ByteStringDecoder.decode(byteArrayOf(), 253)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 39)).append(mimeType)
            .append(ByteStringDecoder.decode(byteArrayOf(), 239))
            .append(uri)
            .append(StringDecoder.decode(byteArrayOf(), 42))
            .append(path)
        return StringHelper.completeString(byteArrayOf(34), 11, builder)
    }
}
