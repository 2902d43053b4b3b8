/*
 * Holds one media or file entry in mutable fields, plus read-only properties that return some of
 * those same fields under other names, so one object can serve as both a track and a scanned file.
 * Equality and hashing cover all eleven constructor fields, while toString prints only seven of
 * them.
 */
package app.model3

import android.net.Uri
import app.media.Cover
import app.util.text.StringDecoder
import codec.ByteStringDecoder

class MediaItem(
    public var title: String? = "",
    public var trackNumber: Int = 0,
    public var discNumber: Int = 0,
    public var album: String = "",
    public var artist: String = "",
    public var sizeBytes: Long = 0L,
    public var durationMs: Long = 0L,
    public var displayName: String = "",
    public var cover: Cover? = null,
    public var flags: Int = -1,
    public var uri: Uri? = null
) {
    /**
     * Maps the file-style arguments onto the track fields: position goes to trackNumber, progress
     * to discNumber, mimeType to album, timestamp to sizeBytes, size to durationMs and url to
     * displayName. Title and artist are left empty, cover is null and flags is -1.
     */
    constructor(position: Int, progress: Int, rowId: Long, size: Long, url: String, mimeType: String, timestamp: Long, uri: Uri?) :
            this("", position, progress, mimeType, "", timestamp, size, url, null, -1, uri)

    // The cleaner lists read the fields under these names: size, modification time, kind and name.
    val duration: Long
        get() = durationMs

    /**
     * Reads sizeBytes, the same field lastModified returns; after the secondary constructor it
     * holds the timestamp argument, so timestamp 5000 gives 5000 here.
     */
    val position: Long
        get() = sizeBytes

    val lastModified: Long
        get() = sizeBytes

    /**
     * Reads discNumber, as category does too.
     */
    val mimeType: Int
        get() = discNumber

    val name: String
        get() = album

    val category: Int
        get() = discNumber

    // The group a junk file was found under (its package).
    val parentPath: String?
        get() = title

    val path: String?
        get() = displayName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem) return false
        return title == other.title && trackNumber == other.trackNumber && discNumber == other.discNumber &&
                album == other.album && artist == other.artist && sizeBytes == other.sizeBytes &&
                durationMs == other.durationMs && displayName == other.displayName &&
                cover == other.cover && flags == other.flags && uri == other.uri
    }

    override fun hashCode(): Int {
        // title may be null, and Kotlin's nullable hashCode gives 0 for null, so a null title
        // starts the hash at 0.
        var result = title.hashCode()
        result = 31 * result + trackNumber
        result = 31 * result + discNumber
        result = 31 * result + album.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + sizeBytes.hashCode()
        result = 31 * result + durationMs.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + flags
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each label comes from decoding with its own key; sizeBytes, cover, flags and uri are not
        // part of the text.
        return ByteStringDecoder.decode(byteArrayOf(), 158) + title +
                StringDecoder.decode(byteArrayOf(), 64) + trackNumber +
                StringDecoder.decode(byteArrayOf(), 173) + discNumber +
                StringDecoder.decode(byteArrayOf(), 176) + album +
                StringDecoder.decode(byteArrayOf(), 212) + artist +
                StringDecoder.decode(byteArrayOf(), 36) + durationMs +
                StringDecoder.decode(byteArrayOf(), 78) + displayName
    }
}
