/*
 * Describes one navigation or group entry: type, title, subtitle, icon, a Long value, an optional
 * NamePair and an optional MediaItem list. The named properties below store nothing of their own,
 * so writing size or artist changes timestamp, and writing files replaces children.
 */
package app.model3

import android.graphics.drawable.Drawable
import app.text.decode.bytes.core.ByteStringDecoder
import util.keyed.KeyedDecoder

data class NavItem(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var timestamp: Long = 0L,
    var tag: NamePair? = null,
    var children: List<MediaItem>? = null,
    var depth: Int = -1
){
    // The group's total size and its files, as the cleaner pages read them.
    var artist: Long
        get() = timestamp
        set(value) {
            // artist and size both write timestamp, so setting one changes what the other returns.
            timestamp = value
        }

    val items: List<MediaItem>?
        get() = children

    // The junk-detail page's names: a folder group's name, path (its package), size, pair and files.
    val name: String
        get() = title

    val path: String
        get() = subtitle

    var size: Long
        get() = timestamp
        set(value) {
            timestamp = value
        }

    val desc: NamePair?
        get() = tag

    /**
     * desc and pair both return the same tag object.
     */
    val pair: NamePair?
        get() = tag

    var files: List<MediaItem>?
        get() = children
        set(value) {
            children = value
        }

    /**
     * Leaves out icon, tag and depth, and a null children list prints as null.
     */
    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 151) + type +
                KeyedDecoder.decode(byteArrayOf(), 144) + title +
                ByteStringDecoder.decode(byteArrayOf(), 5) + subtitle +
                ByteStringDecoder.decode(byteArrayOf(), 188) + timestamp +
                ByteStringDecoder.decode(byteArrayOf(), 25) + children?.size
    }

}
