/*
 * Reads image rows from the platform MediaStore and turns them into MediaItem objects, and copies
 * a file into the DCIM folder and registers it there. queryMediaItems builds its query from
 * getProjection and getContentUri, then passes each cursor row to readMediaItem, which filters bad
 * rows. addToMediaStore works in a fixed order: copy the file, insert a row describing the copy,
 * then request a scan. The helper holds no state between calls, and every column key and query
 * string comes from the decoders at call time.
 */
package app.media.video

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.storage.files.FileUtils
import app.gallery.model.MediaItem
import app.util.files.validation.ErrorMessageDecoder
import app.util.text.codec.internal.StringDecoder
import core.text.ByteStringDecoder
import java.io.File

class MediaStoreHelper {

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 73)
        }
    }

    fun getContentUri(): Uri {
        // On Q and newer, the URI is taken for a decoded volume name; older releases use the fixed
        // external images URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(ByteStringDecoder.decode(byteArrayOf(), 155))
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    fun contentUri(): Uri = getContentUri()

    /**
     * Builds a new twelve-entry array on each call, so a caller can change its copy without
     * affecting later queries.
     */
    fun getProjection(): Array<String> {
        val STRING_FIELDS = java.util.ArrayList<String>().apply {
            add(StringDecoder.decode(byteArrayOf(), 186))
            add(ByteStringDecoder.decode(byteArrayOf(), 55))
            add(StringDecoder.decode(byteArrayOf(), 28))
            add(StringDecoder.decode(byteArrayOf(), 163))
            add(StringDecoder.decode(byteArrayOf(), 178))
            add(ByteStringDecoder.decode(byteArrayOf(), 214))
            add(ByteStringDecoder.decode(byteArrayOf(), 46))
            add(StringDecoder.decode(byteArrayOf(), 90))
            add(StringDecoder.decode(byteArrayOf(), 242))
            add(StringDecoder.decode(byteArrayOf(), 201))
            add(ByteStringDecoder.decode(byteArrayOf(), 21))
            add(ByteStringDecoder.decode(byteArrayOf(), 42))
        }
        return STRING_FIELDS.toTypedArray()
    }

    /**
     * Copies the query result into a new ArrayList, for callers that need that concrete type.
     */
    fun querySAFFiles(context: Context, path: String, offset: Int, limit: Int): ArrayList<MediaItem> =
        ArrayList(queryMediaItems(context, path, offset, limit))

    fun queryMediaItems(context: Context, path: String, offset: Int, limit: Int): List<MediaItem> {
        val data = mutableListOf<MediaItem>()
        val contentResolver = context.contentResolver
        val selection = ByteStringDecoder.decode(byteArrayOf(), 64)
        val selectionArgs = arrayOf(path)
        val sortOrder = StringDecoder.decode(byteArrayOf(), 13)
        val projection = getProjection()
        val uri = getContentUri()
        try {
            contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                cursor.moveToFirst()
                // A do-while is used because the first row is already selected before the loop
                // runs.
                do {
                    val item = readMediaItem(context, cursor)
                    if (item != null) {
                        if (item.isVideoUrl()) {
                            if (item.isStreamUrl()) {
                                // In a Kotlin do-while, continue jumps to the moveToNext check, so
                                // a stream item is skipped and the loop still advances.
                                continue
                            }
                        }
                        // readMediaItem lets a position of 0 through, since it rejects only
                        // negatives; this check also drops 0, so only positions of 1 or more are
                        // kept.
                        if (item.position > 0) {
                            data.add(item)
                        }
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            // Any exception during the query is logged and swallowed, and the items gathered
            // before the failure are still returned.
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 68), StringDecoder.decode(byteArrayOf(), 66) + e.message)
        }
        return data
    }

    /**
     * Returns null for a row whose path is null, empty or fails isValidPath, whose position is
     * negative, or whose width or height is 0.
     */
    fun readMediaItem(context: Context, cursor: Cursor): MediaItem? {
        val position: Long = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 136)))
        val path: String? = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 166)))
        // Position and path are checked first, so a rejected row costs only two column reads.
        if (path == null || path.isEmpty() || position < 0 || !ErrorMessageDecoder.isValidPath(path)) {
            return null
        }
        val id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 220)))
        val name = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 221)))
        val label = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 134)))
        val subLabel = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 174)))
        val type = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 170)))
        val dateSeconds = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 33)))
        val width = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 91)))
        val height = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 1)))
        if (width == 0L || height == 0L) {
            return null
        }
        // The stored date is in seconds and is scaled to milliseconds; for example, 1,600,000,000
        // becomes 1,600,000,000,000.
        return MediaItem(id, name, path, dateSeconds * 1000, type, position, label, subLabel)
    }

    fun addToMediaStore(context: Context, filePath: String): Boolean {
        // The destination is the DCIM directory, then a decoded separator, then the source file
        // name, so a file with the same name is overwritten.
        val destPath = FileUtils.dcimDir + ByteStringDecoder.decode(byteArrayOf(), 90) + FileUtils.getFileName(filePath)
        val destFile = File(destPath)
        // The copy must finish before the ContentValues are built, because destFile.length() reads
        // the copied file's size.
        FileUtils.copyFile(filePath, destFile.absolutePath)
        // One millisecond timestamp is used for all three time fields, so they always match.
        val currentTime = System.currentTimeMillis()

        val values = ContentValues().apply {
            put(StringDecoder.decode(byteArrayOf(), 163), destFile.name)
            put(ByteStringDecoder.decode(byteArrayOf(), 250), destFile.name)
            put(StringDecoder.decode(byteArrayOf(), 103), StringDecoder.decode(byteArrayOf(), 81))
            put(StringDecoder.decode(byteArrayOf(), 210), currentTime)
            put(StringDecoder.decode(byteArrayOf(), 187), currentTime)
            put(ByteStringDecoder.decode(byteArrayOf(), 199), currentTime)
            put(ByteStringDecoder.decode(byteArrayOf(), 175), 0)
            put(StringDecoder.decode(byteArrayOf(), 240), destFile.absolutePath)
            put(ByteStringDecoder.decode(byteArrayOf(), 0), destFile.length())
        }

        val resolver = context.contentResolver
        // The URI returned by insert is not kept.
        resolver.insert(getContentUri(), values)

        // The listener does nothing, so the caller is not told when the scan finishes.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(destFile.path),
            arrayOf<String>(),
            object : MediaScannerConnection.OnScanCompletedListener {
                override fun onScanCompleted(path: String?, uri: Uri?) {}
            })

        // Returns true on every path that finishes; exceptions from copying or inserting reach the
        // caller instead.
        return true
    }
}
