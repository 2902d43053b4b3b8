/*
 * Reads video rows from a cursor into MediaItem objects and registers new videos. insertVideoFile
 * copies a file into the DCIM directory, inserts a row describing the copy at the URI from
 * getContentUri(), logs the returned URI and asks the media scanner to index the copy.
 * readMediaItem and contentUri only delegate, and readVideo and insertVideoFile are open for
 * subclasses to replace.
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
import app.common.strings.codec.StringDecoder
import app.gallery.model.MediaItem
import app.storage.files.FileUtils
import encoding.ByteStringDecoder
import java.io.File

open class VideoStore {

    open fun readVideo(context: Context, cursor: Cursor): MediaItem {
        val id: Long = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 55)))
        val path: String? = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 50)))
        val displayName: String? = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 152)))
        val mimeType: String? = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 149)))
        val resolution: String? = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 17)))
        val detail: String? = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 1)))
        val dateTaker: Long = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 209)))
        val size: Long = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 169)))
        // The constructor takes dateTaker before detail, unlike the read order above, so argument
        // position decides which field gets which value.
        return MediaItem(id, path, displayName, dateTaker, detail, size, mimeType, resolution)
    }

    open fun insertVideoFile(context: Context, path: String): Boolean {
        val resolver = context.contentResolver
        // The destination is the DCIM directory, then a decoded path segment, then the source's
        // file name. Two sources with the same file name therefore map to the same destination.
        val destFile = File(FileUtils.getDcimDir() + ByteStringDecoder.decode(byteArrayOf(), 85) + FileUtils.getFileName(path))
        FileUtils.copyFile(path, destFile.absolutePath)
        val time = System.currentTimeMillis()
        val values = ContentValues().apply {
            put(ByteStringDecoder.decode(byteArrayOf(), 152), destFile.name)
            put(StringDecoder.decode(byteArrayOf(), 206), destFile.name)
            put(StringDecoder.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 242))
            put(StringDecoder.decode(byteArrayOf(), 63), time)
            put(StringDecoder.decode(byteArrayOf(), 0), time)
            put(StringDecoder.decode(byteArrayOf(), 1), time)
            put(StringDecoder.decode(byteArrayOf(), 158), destFile.absolutePath)
            // This is read after copyFile, so it reports the size of the copy on disk.
            put(StringDecoder.decode(byteArrayOf(), 182), destFile.length())
        }
        val uri = resolver.insert(getContentUri(), values)
        Log.d(ByteStringDecoder.decode(byteArrayOf(), 191), ByteStringDecoder.decode(byteArrayOf(), 217) + uri)
        MediaScannerConnection.scanFile(context, arrayOf(destFile.path), arrayOf<String>(), VideoScanListener)
        // Returns true whenever execution reaches this line, whatever insert returned.
        return true
    }

    /**
     * Delegates to the open readVideo, so a subclass override changes this result too.
     */
    fun readMediaItem(context: Context, cursor: Cursor): MediaItem = readVideo(context, cursor)

    fun contentUri(): Uri = getContentUri()

    fun getContentUri(): Uri{
        // On API 29 and above, the URI is built for a volume whose name is decoded here. Older
        // versions use the fixed external video URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            MediaStore.Video.Media.getContentUri(ByteStringDecoder.decode(byteArrayOf(), 179))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * Empty callback, so the scan's completion is never reported back to insertVideoFile's caller.
     */
    object VideoScanListener : MediaScannerConnection.OnScanCompletedListener{
        override fun onScanCompleted(path: String?, uri: Uri?) {}
    }

    companion object {
        private val TAG: String = ByteStringDecoder.decode(byteArrayOf(), 246)
    }
}
