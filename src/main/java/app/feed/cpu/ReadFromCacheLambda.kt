/*
 * Loads a cached list of ItemInfo for a cache key. It resolves the key to a file through
 * cacheFileFor, confirms the file exists, reads the whole file as text and parses that text as
 * JSON with Gson using NewsListTypeToken. Existence is checked in up to three steps: the plain
 * File, then the file that StorageConfig gives for the absolute path, then, on Android 10 and
 * later, opening the path through the content resolver. An empty path, a missing file, a read
 * error, empty text or a parse error each ends in null, which is logged or printed rather than
 * thrown.
 */
package app.feed.cpu

import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import app.log.hub.logDebug
import app.log.hub.logInfo
import app.session.model.ItemInfo
import app.storage.files.AppContext
import app.storage.files.SettingsHolder
import app.storage.files.StorageConfig
import app.text.StringDecoder
import com.google.gson.Gson
import lib.text.ByteStringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset

/**
 * Returns null rather than an empty list when nothing usable is cached.
 */
fun News360Repository.readFromCache(cacheKey: String): List<ItemInfo>? {
    val file = cacheFileFor(cacheKey)
    val cacheFilePathAsString = file.path
    val scope = SettingsHolder
    val tag = StringDecoder.decodeByteString(byteArrayOf(), 80)
    val msg = ByteStringDecoder.decodeString(byteArrayOf(), 37) + cacheFilePathAsString
    scope.logInfo(tag, msg)
    val fileAsString =
        if (cacheFilePathAsString.isEmpty()) {
            run {
                val scope = SettingsHolder
                val tag = ByteStringDecoder.decodeString(byteArrayOf(), 213)
                val msg = ByteStringDecoder.decodeString(byteArrayOf(), 112)
                scope.logDebug(tag, msg)
            }
            null
        } else {
            val actualCacheFile = File(cacheFilePathAsString)
            val context = AppContext.context

            // On Android 10+ the path may also be opened through the content resolver
            fun getContentStreamUri(path: String): AssetFileDescriptor? {
                // Below API 29 this route is skipped and reports no descriptor.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null

                return try {
                    val uri = Uri.parse(path)
                    val contentResolver = context.contentResolver
                    contentResolver.openAssetFileDescriptor(
                        uri,
                        ByteStringDecoder.decodeString(byteArrayOf(), 92)
                    )
                } catch (e: FileNotFoundException) {
                    null
                }
            }

            // The descriptor is opened only to test existence and is closed at once; the null
            // comparison is the result.
            fun contentUriExists(path: String) = getContentStreamUri(path)?.also {
                try {
                    it.close()
                } catch (e: IOException) {
                    // the descriptor was opened, so the file counts as existing
                }
            } != null

            fun checkCacheFileExistsImpl(): Boolean {
                if (actualCacheFile.exists()) return true
                val absolutePath = actualCacheFile.absolutePath
                val storedFile = StorageConfig.getFile(absolutePath)
                // A null from StorageConfig counts as not found; only a non-null file that does
                // not exist falls back to the content URI check.
                return when {
                    storedFile == null -> false
                    storedFile.exists() -> true
                    else -> contentUriExists(absolutePath)
                }
            }

            val exists: Boolean = checkCacheFileExistsImpl()

            if (!exists) {
                val tag = StringDecoder.decodeByteString(byteArrayOf(), 41)
                val msg = StringDecoder.decodeByteString(byteArrayOf(), 234)
                val scope = SettingsHolder
                scope.logDebug(tag, msg)
                null
            } else {
                var inputStream: FileInputStream? = null
                try {
                    inputStream = FileInputStream(actualCacheFile)
                    // The buffer size comes from available(), and a single read call fills it.
                    val inputStreamSize = inputStream.available()

                    val buffer = ByteArray(inputStreamSize)
                    inputStream.read(buffer)

                    String(buffer, Charset.forName(StringDecoder.decodeByteString(byteArrayOf(), 57)))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } finally {
                    // The stream is closed whether the read worked or not, and a close error does
                    // not change the returned text.
                    try {
                        inputStream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }
        }

    val result =
        if (fileAsString.isNullOrEmpty()) {
            null
        } else {
            // The token subclass keeps the List<ItemInfo> element type, which a plain class
            // literal would lose.
            val listType = NewsListTypeToken().type
            try {
                Gson().fromJson<List<ItemInfo>>(fileAsString, listType)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    return result
}
