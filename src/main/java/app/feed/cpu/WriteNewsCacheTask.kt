/*
 * Serializes a list of news items to JSON with Gson and writes it as UTF-8 to the file that
 * News360Repository resolves for the given root and key. The path is logged before writing.
 * Missing parent directories and the file are created first. Existing content is overwritten,
 * never appended.
 */
package app.feed.cpu

import app.log.hub.Logger
import app.session.model.ItemInfo
import app.storage.files.SettingsHolder
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream

class WriteNewsCacheTask(
	private val newsList: List<ItemInfo>,
	private val cacheRoot: News360Repository,
	private val cacheKey: String
) {

	/**
	 * Returns true only when the bytes were written. A serialization failure, an empty path or an
	 * I/O exception prints a stack trace and yields false.
	 */
	fun writeToCache(): Boolean {
		var writtenSuccessfully = false
		var recordsJson: String? = null
		try {
			val gson = Gson()
			recordsJson = gson.toJson(newsList)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// Null here means Gson threw, so nothing is written.
		if (recordsJson != null) {
			val cacheFile = News360Repository.cacheFileFor(cacheRoot, cacheKey)
			val path = cacheFile.path
			val settings = SettingsHolder
			Logger.info(settings, strings.ByteStringDecoder.StringDecoder.decodeString(
				byteArrayOf(), 33), app.text.codec.StringDecoder.StringDecoder.ByteStringDecoder.decodeString(
				byteArrayOf(), 55) + path)
			if (path.isNotEmpty()) {
				val file = File(path)
				try {
					// Parents are created first because createNewFile fails when the directory is
					// missing.
					if (!file.exists()) {
						val parent = file.parentFile
						if (parent != null) parent.mkdirs()
						file.createNewFile()
					}
					// Passing false for append truncates the file, so it holds only the latest
					// list.
					val fileOutputStream = FileOutputStream(file, false)
					try {
						val bytes = recordsJson.toByteArray(Charsets.UTF_8)
						fileOutputStream.write(bytes)
						// The flag is set before close, so a failing close still reports success.
						writtenSuccessfully = true
						try {
							fileOutputStream.close()
						} catch (e: Exception) {
							e.printStackTrace()
						}
					} catch (e: Exception) {
						e.printStackTrace()
						try {
							fileOutputStream.close()
						} catch (e: Exception) {
							e.printStackTrace()
						}
					} catch (th: Throwable) {
						try {
							fileOutputStream.close()
						} catch (e: Exception) {
							e.printStackTrace()
						}
						throw th
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
			} else {
				Logger.debug(settings, app.text.codec.StringDecoder.StringDecoder.ByteStringDecoder.decodeString(
					byteArrayOf(), 188), app.text.codec.StringDecoder.StringDecoder.ByteStringDecoder.decodeString(
					byteArrayOf(), 132))
			}
		}
		return writtenSuccessfully
	}
}
