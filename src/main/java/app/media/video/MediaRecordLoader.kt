/*
 * Turns one cursor row into a MediaItem2 holding its path, title and folder. It then queries
 * external images with that path as the only selection argument and stores the number of matching
 * rows in mediaType. The query's columns come from projection().
 */
package app.media.video

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.common.messages.ErrorMessageDecoder
import app.common.strings.codec.StringDecoder
import app.gallery.model.MediaItem2
import encoding.ByteStringDecoder

class MediaRecordLoader {
    fun loadRecord(context: Context, cursor: Cursor): MediaItem2 {
        val mediaItem = MediaItem2()
        val path = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 157)))
        val title = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 173)))
        // Used only later, as the start of the selection text passed to the image query.
        val selectionPrefix = StringDecoder.decode(byteArrayOf(), 98)
        val folder = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 12)))
        mediaItem.path = path
        mediaItem.title = title
        mediaItem.folder = folder

        // Counts the image rows that match the selection built for this path
        val queryResolver = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection(),
            ErrorMessageDecoder.appendAndBuild(byteArrayOf(), 182, ErrorMessageDecoder.newBuilder(selectionPrefix)),
            arrayOf(path),
            null
        )

        // If the query returns null, this block is skipped and mediaType keeps whatever value
        // MediaItem2 starts with. Otherwise use closes the cursor on exit, even if reading count
        // throws.
        queryResolver?.use { 
            mediaItem.mediaType = queryResolver.count
            if (!queryResolver.isClosed) {
                queryResolver.close()
            }
        }

        return mediaItem
    }

    /**
     * Each read calls projection() again, so every caller gets a new four-element array.
     */
    val projection: Array<String>
        get() = projection()

    fun projection(): Array<String> {
        val projection = ArrayList<String>()
        projection.add(StringDecoder.decode(byteArrayOf(), 10))
        projection.add(ByteStringDecoder.decode(byteArrayOf(), 214))
        projection.add(StringDecoder.decode(byteArrayOf(), 204))
        projection.add(ByteStringDecoder.decode(byteArrayOf(), 227))
        return projection.toTypedArray()
    }
}
