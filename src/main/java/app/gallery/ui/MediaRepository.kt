/*
 * Queries the platform content resolver for media rows and turns each row into a MediaItem.
 * queryItems reads from the VideoStore helper's URI with an explicit column list, while findItems
 * reads from MediaStoreHelper's URI and projection. Both add a one-argument selection unless
 * dayRange equals the string form of Int.MIN_VALUE. Both keep only items with a positive position.
 * If the query throws, both log the error and return whatever they had collected. One lazily
 * created instance is shared through the companion.
 */
package app.gallery.ui

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import app.core.text.codec.StringDecoder
import app.gallery.model.MediaItem
import app.media.video.MediaRecordLoader
import app.media.video.MediaStoreHelper
import app.media.video.VideoLoader
import app.media.video.VideoStore
import kotlin.LazyThreadSafetyMode
import support.text.ByteStringDecoder

class MediaRepository {

    @JvmField
    var queryHelper = MediaStoreHelper()
    @JvmField
    var cursorHelper = VideoStore()
    @JvmField
    var rowMapper = MediaRecordLoader()
    @JvmField
    var scheduler = VideoLoader()

    companion object MediaSourceCompanion {
        fun getInstance(): MediaRepository = instance

        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.NONE) {
            MediaRepository()
        }
    }

    /**
     * Returns video or stream items read through cursorHelper, in the decoded sort order. The list
     * is empty when the resolver returns null or the query throws before any row is added.
     */
    fun queryItems(context: Context, dayRange: String,
                   dayCount: Int, limit: Int): MutableList<MediaItem> {
        val result = mutableListOf<MediaItem>()
        val appContext = context.applicationContext
        val resolver: ContentResolver = appContext.contentResolver

        // Without a day range the query is not filtered
        val option = if (dayRange == "" + Int.MIN_VALUE) {
            null
        } else {
            ByteStringDecoder.decode(byteArrayOf(), 111)
        }
        // The same Int.MIN_VALUE test as above, so the selection arguments are null exactly when
        // the selection is null.
        val key = if (dayRange == "" + Int.MIN_VALUE) {
            null
        } else {
            arrayOf<String>(dayRange)
        }

        val projection = arrayListOf<String>(
            StringDecoder.decode(byteArrayOf(), 34),
            ByteStringDecoder.decode(byteArrayOf(), 13),
            ByteStringDecoder.decode(byteArrayOf(), 151),
            StringDecoder.decode(byteArrayOf(), 3),
            StringDecoder.decode(byteArrayOf(), 60),
            StringDecoder.decode(byteArrayOf(), 251),
            ByteStringDecoder.decode(byteArrayOf(), 134),
            ByteStringDecoder.decode(byteArrayOf(), 85),
            StringDecoder.decode(byteArrayOf(), 15)
        )

        val progressBar = projection.toTypedArray()
        val sortOrder: String = ByteStringDecoder.decode(byteArrayOf(), 173)
        val request = cursorHelper.getContentUri()
        try {
            // If the resolver returns a null cursor, the empty list comes back at once.
            val cursor: Cursor = resolver.query(
                request,
                progressBar,
                option,
                key,
                sortOrder
            ) ?: return result
            cursor.use {
                it.moveToFirst()
                do {
                    val video = cursorHelper.readMediaItem(context, it)
                    // Keeps a row only if it is a video or stream URL and its position is above
                    // zero; a video with position 0 is dropped.
                    if ((video.isVideoUrl() || video.isStreamUrl()) && video.position > 0L) {
                        result.add(video)
                    }
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
            return result
        } catch (e: Exception) {
            // Items added before the exception stay in result and are returned below.
            Log.d(StringDecoder.decode(byteArrayOf(), 162), StringDecoder.decode(byteArrayOf(), 253) + e.message)
        }

        return result
    }

    /**
     * Uses the same day-range rule against queryHelper's URI and projection. The loop calls
     * moveToNext from the cursor's initial position, so an empty cursor adds nothing.
     */
    fun findItems(context: android.content.Context, dayRange: String,
                  dayCount: Int, limit: Int): MutableList<MediaItem> {
        val result = mutableListOf<MediaItem>()
        val contentUri: Uri = queryHelper.getContentUri()
        val projection = queryHelper.getProjection()
        var option: String? = null
        var key: Array<String>? = null
        if (dayRange != "" + Int.MIN_VALUE) {
            option = StringDecoder.decode(byteArrayOf(), 226)
            key = arrayOf<String>(dayRange)
        }
        val sortOrder: String = ByteStringDecoder.decode(byteArrayOf(), 10)


        try {
            val cursor = context.applicationContext.contentResolver.query(
                contentUri,
                projection,
                option,
                key,
                sortOrder
            )
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val photo = queryHelper.readMediaItem(context, cursor)
                    // Skips null rows, and drops only items that are both a video URL and a stream
                    // URL; an item that is just a video URL is kept.
                    if (photo != null && (!photo.isVideoUrl() || !photo.isStreamUrl())) {
                        if (photo.position > 0) {
                            result += photo
                        }
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Log.d(StringDecoder.decode(byteArrayOf(), 222), ByteStringDecoder.decode(byteArrayOf(), 214) + e.message)
        }
        return result
    }

}
