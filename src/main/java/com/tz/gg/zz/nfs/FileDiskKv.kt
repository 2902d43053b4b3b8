/*
 * Keeps each string value in its own file, named by its key, in one directory under the app's
 * files directory. getEntry returns a cached or newly built Entry for a key. putValue writes that
 * Entry's file, and Entry.readValue reads it back with okio. Each write or read is locked on the
 * Entry.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import android.util.LruCache
import app.di.factory.KeyValueStore
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import okio.buffer
import okio.sink
import okio.source
import text.codec.ByteStringDecoder
import app.util.text.codec.scene.SceneStringDecoder

class FileDiskKv(context: Context) : KeyValueStore {

    /**
     * Only the application context is kept, so no shorter-lived context is held.
     */
    private val appContext: Context = context.applicationContext

    /**
     * At most 16 entries are kept; after an eviction, a later call for that key builds a fresh
     * Entry.
     */
    private val cache = LruCache<String, Entry>(16)

    /**
     * Locking on the cache lets concurrent callers for one cached key get the same Entry; the
     * directory is created on a miss if absent.
     */
    fun getEntry(key: String): Entry = synchronized(cache) {
        cache[key] ?: run {
            val dir = File(appContext.filesDir, SceneStringDecoder.decode(byteArrayOf(), 96))
            if (!dir.exists()) {
                dir.mkdirs()
            }
            Entry(dir, key).also {
                cache.put(key, it)
            }
        }
    }

    override fun getValue(key: String): String {
        return try {
            getEntry(key).readValue()
        } catch (error: Exception) {
            // Any read failure, such as a missing file, becomes NoSuchElementException, and the
            // original cause is dropped.
            throw NoSuchElementException(ByteStringDecoder.decode(byteArrayOf(), 126))
        }
    }

    @Throws(IOException::class)
    override fun putValue(key: String, value: String) {
        getEntry(key).apply {
            synchronized(this) {
                if (!file.exists()) {
                    file.createNewFile()
                }

                // The sink opens without append, so writing replaces the file's old content
                // instead of adding to it.
                val sink = file.sink().buffer()
                sink.use {
                    it.writeUtf8(value)
                }
            }
        }
    }

    class Entry(
            val dir: File,
            val key: String,
    ) {
        val file by lazy {
            File(dir, key)
        }

        @Synchronized
        @Throws(IOException::class)
        fun readValue(): String {
            if (!file.exists()) {
                throw IOException(SceneStringDecoder.decode(byteArrayOf(), 125) + key + "]")
            }

            // An empty file yields an empty string without opening a source.
            return if (file.length() > 0) {
                file.source().buffer().use {
                    it.readUtf8()
                }
            } else {
                ""
            }
        }
    }
}
