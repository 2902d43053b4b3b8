/*
 * Installed by register under the authority media, so the app's MediaStore calls reach it during
 * tests. The companion lists record each insert and delete URI for the tests to read, and register
 * empties them first.
 */
package app.media.video

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.Robolectric

// MediaStore as a device keeps it: a photo and a video row under the real column names; inserts and deletes are counted.
class FakeMediaStore : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // Every query returns the same single row whatever its projection or selection; only the
        // file extension depends on whether the URI mentions video.
        val cursor = MatrixCursor(arrayOf("_id", "_data", "title", "bucket_display_name"))
        val video = uri.toString().contains("video")
        cursor.addRow(arrayOf(1, if (video) "/sdcard/DCIM/a.mp4" else "/sdcard/DCIM/a.jpg", "a", "Camera"))
        return cursor
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        inserted.add(uri)
        // The new row's URI ends in the running insert count, so the first insert returns a URI
        // ending in 1.
        return Uri.withAppendedPath(uri, inserted.size.toString())
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        deleted.add(uri)
        // Every delete reports exactly one row removed.
        return 1
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val inserted = ArrayList<Uri>()
        val deleted = ArrayList<Uri>()

        fun register() {
            inserted.clear()
            deleted.clear()
            Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        }
    }
}
