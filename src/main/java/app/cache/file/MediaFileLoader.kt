/*
 * Scans the device's media store for files, turns each row that parses as a package archive into a
 * navigation item and hands it to a consumer. It can also delete the entries listed under a root
 * item. loadPages walks the cursor and calls buildItem once per row. buildItem drops rows with no
 * size or no package info, and builds one child MediaItem holding a version label and the file
 * path. clearPages works on its own and deletes by each child's displayName.
 */
package app.cache.file

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.cache.source.PageSource
import app.decoder.ByteStringDecoder
import app.decoder.StringDecoder
import app.di.AppComponentHolder
import app.model3.MediaItem
import app.model3.NavItem
import app.storage.files.StorageUtils
import app.util.FileSizeFormatter
import io.reactivex.rxjava3.functions.Consumer

class MediaFileLoader : PageSource() {
    override fun loadPages(consumer: Consumer<NavItem>): Boolean {
        var cursor: Cursor? = null
        try {
            cursor = AppComponentHolder.baseAppComponent.appContext.contentResolver.query(
                MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf(), 85)),
                arrayOf(),
                StringDecoder.decode(byteArrayOf(), 11),
                arrayOf(),
                null
            )
            if (cursor == null) {
                Log.i(ByteStringDecoder.decode(byteArrayOf(), 143), ByteStringDecoder.decode(byteArrayOf(), 88))
                // This is the only false result; an exception thrown later in the scan is caught
                // and loadPages still returns true.
                return false
            }
            // getColumnIndexOrThrow throws if a column is missing, and the catch below ends the
            // scan before anything reaches the consumer.
            val displayName = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 234))
            val data = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 98))
            val size = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 100))
            while (cursor.moveToNext()) {
                val currentDisplayName = cursor.getString(displayName)
                // The value is typed as a non-null String, so a null path throws here and stops
                // the loop through the catch below.
                val currentData: String = cursor.getString(data)
                val currentSize = cursor.getLong(size)
                val msg = StringDecoder.decode(byteArrayOf(), 27) + currentDisplayName +
                    StringDecoder.decode(byteArrayOf(), 65) + currentData +
                    ByteStringDecoder.decode(byteArrayOf(), 31) + currentSize
                Log.i(ByteStringDecoder.decode(byteArrayOf(), 16), msg)
                // Rows that buildItem rejects are skipped without notice, and accepted rows reach
                // the consumer in cursor order.
                buildItem(currentDisplayName, currentSize, currentData)?.let {
                    consumer.accept(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the cursor after a normal end, the early return or an
            // exception.
            cursor?.close()
        }
        return true
    }

    /**
     * Stops with false at the first delete that throws, and children deleted before it stay
     * deleted; null children give true.
     */
    override fun clearPages(root: NavItem) = try {
        root.children?.forEach {
            StorageUtils.delete(it.displayName)
        }
        true
    } catch (e: Exception) {
        false
    }

    fun buildItem(currentDisplayName: String, currentSize: Long, currentData: String): NavItem? {
        // A size of zero or less rejects the row before any file access.
        if (currentSize <= 0) {
            Log.d(StringDecoder.decode(byteArrayOf(), 63), ByteStringDecoder.decode(byteArrayOf(), 172))
            return null
        }
        val context = AppComponentHolder.baseAppComponent.appContext
        val file = FileSizeFormatter.toFile(currentData)
        // Only an existing regular file is parsed, so a missing path or a directory gives null and
        // the row is dropped.
        val packageInfo: PackageInfo? = if (file != null && file.exists() && file.isFile) {
            try {
                context.packageManager?.getPackageArchiveInfo(currentData, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null
        if (packageInfo == null) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 74), ByteStringDecoder.decode(byteArrayOf(), 1))
            return null
        }
        // The suffix depends on whether the package is installed and enabled on this device
        val version = StringBuilder()
            .append('v').append(packageInfo.versionName).append(' ')
            .append(
                if (try {
                        // getApplicationInfo throws for a package that isn't installed; the catch
                        // treats that like a disabled package, so the second label is used.
                        context.packageManager.getApplicationInfo(packageInfo.packageName, 0).enabled
                    } catch (e: Exception) {
                        false
                    }
                ) {
                    ByteStringDecoder.decode(byteArrayOf(), 94)
                } else {
                    ByteStringDecoder.decode(byteArrayOf(), 219)
                }
            ).toString()
        // For example, versionName "1.2" gives "v1.2 " followed by one of the two labels.
        return NavItem(
            5,
            currentDisplayName,
            packageInfo.packageName,
            try {
                // Only NameNotFoundException is caught here and gives a null icon; any other
                // exception reaches the catch in loadPages and ends the scan.
                packageInfo.applicationInfo.loadIcon(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            },
            currentSize,
            null,
            arrayListOf<MediaItem>().apply {
                add(MediaItem("", 0, 6, ByteStringDecoder.decode(byteArrayOf(), 239), version, 0L, currentSize, currentData))
            }
        )
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used
            StringDecoder.decode(byteArrayOf(), 110)
        }
    }
}
