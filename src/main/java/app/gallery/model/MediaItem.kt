/*
 * Holds one media entry's metadata and makes it Parcelable for passing between Android components.
 * The parcel constructor reads fields in the order writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor. Two flags test the url's suffix.
 */
package app.gallery.model

import android.os.Parcel
import android.os.Parcelable
import app.common.encoding.strings.scene.SceneStringDecoder
import codec.ByteStringDecoder

data class MediaItem(
    val createdAt: Long? = 0L,
    val title: String? = "",
    val subtitle: String? = "",
    val duration: Long? = 0L,
    val url: String? = "",
    val position: Long = 0L,
    val author: String? = "",
    val coverUrl: String? = "",
    val category: String? = "",
    val tag: String? = null
) : Parcelable {
    /**
     * Nullable Longs go through readValue so a written null survives, while the non-null position
     * uses readLong; any change to field order must be mirrored in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The JvmName keeps this getter's JVM signature apart from the isVideoUrl() function below,
     * which would otherwise clash.
     */
    @get:JvmName("videoUrl")
    val isVideoUrl: Boolean
        get() = url?.endsWith(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 94)) == true
    @get:JvmName("streamUrl")
    val isStreamUrl: Boolean
        get() = url?.endsWith(SceneStringDecoder.decode(byteArrayOf(), 244)) == true

    fun isVideoUrl(): Boolean = isVideoUrl

    fun isStreamUrl(): Boolean = isStreamUrl

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(createdAt)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeValue(duration)
        parcel.writeString(url)
        parcel.writeLong(position)
        parcel.writeString(author)
        parcel.writeString(coverUrl)
        parcel.writeString(category)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            return MediaItem(parcel)
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
