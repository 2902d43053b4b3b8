/*
 * Holds one media entry as mutable strings plus a type code, with identity taken from the path
 * alone. Two items with the same path are equal whatever their other fields hold, so sets and maps
 * keep only one of them.
 */
package app.gallery.model

import android.text.TextUtils
import app.core.builder.codec.ByteStringDecoderB
import app.core.text.codec.SceneStringDecoder
import support.text.StringDecoder

class MediaItem2(
    var path: String = "",
    var title: String = "",
    var mediaType: Int = 0,
    var folder: String = "",
    var thumbnail: String = "",
) {
    /**
     * Any non-MediaItem2 argument, null included, gives false; otherwise only the two path strings
     * are compared.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MediaItem2) {
            TextUtils.equals(other.path, path)
        } else false
    }

    /**
     * Only compares the end of the thumbnail string with a suffix decoded at runtime.
     */
    fun hasThumbnail(): Boolean {
        return thumbnail.endsWith(SceneStringDecoder.decode(byteArrayOf(), 92))
    }

    // Only the path takes part in equals, so it alone decides the hash.
    override fun hashCode(): Int {
        return path.hashCode()
    }

    /**
     * Joins every field, each behind its own decoded label, then hands the builder on to produce
     * the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(SceneStringDecoder.decode(byteArrayOf(), 0))
            .append(path)
            .append(SceneStringDecoder.decode(byteArrayOf(), 102)).append(title)
            .append(SceneStringDecoder.decode(byteArrayOf(), 25)).append(mediaType)
            .append(SceneStringDecoder.decode(byteArrayOf(), 157)).append(folder)
            .append(StringDecoder.decode(byteArrayOf(), 248)).append(thumbnail)
        return ByteStringDecoderB.appendAndBuild(byteArrayOf(), 85, builder)
    }
}
