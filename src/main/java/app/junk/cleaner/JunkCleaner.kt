/*
 * Holds one cleaning run's setup from a Builder: the page sources to scan, an optional result
 * callback, a limit, and the flags that collectJunk reads and writes. It deletes single media
 * items either through a document URI or through a filesystem path. Companion helpers stamp a Slot
 * with a fixed index, push it onto the event queue and log; the stop helper also broadcasts.
 */
package app.junk.cleaner

import android.provider.DocumentsContract
import android.util.Log
import app.base.di.component.root.holder.AppComponentHolder
import app.cache.debug.EventBroadcaster
import app.cache.source.PageSource
import app.model3.MediaItem
import app.model3.Slot
import app.storage.files.StorageUtils
import app.util.text.codec.scene.SceneStringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import support.live.EventLiveData
import support.text.ByteStringDecoder

open class JunkCleaner(builder: Builder) {
    /**
     * Falls back to 0 when setMaxItems was never called on the builder.
     */
    val limit: Int = builder.maxItems ?: 0
    val items: List<PageSource>? = builder.items
    val listener: ScanCallback? = builder.callback
    val queue = EventLiveData<Slot>()
    /**
     * Starts true; collectJunk checks it before each source, so clearing it makes later sources be
     * skipped.
     */
    val running = AtomicBoolean(true)
    /**
     * Set by collectJunk while it walks sources; a second call that sees it true returns without
     * scanning.
     */
    val scanning = AtomicBoolean(false)
    /**
     * Returns the same AtomicBoolean as running, so changes through either name are shared.
     */
    val enabled: AtomicBoolean get() = running

    /**
     * A present URI decides the route: deletion goes only through DocumentsContract, and any
     * exception there yields false without trying the path. The path is used only when the URI is
     * null.
     */
    private fun delete(mediaItem: MediaItem): Boolean {
        val uri = mediaItem.uri
        if (uri != null) {
            var deleted = false
            try {
                DocumentsContract.deleteDocument(AppComponentHolder.baseAppComponent.context.contentResolver, uri)
                deleted = true
            } catch (e: Exception) {
            }
            return deleted
        }
        return StorageUtils.delete(mediaItem.path)
    }

    companion object {
        const val defaultMode: Int = 0
        private val TAG = SceneStringDecoder.decode(byteArrayOf(), 127)

        @JvmStatic
        fun tryDelete(cleaner: JunkCleaner, mediaItem: MediaItem): Boolean = cleaner.delete(mediaItem)

        @JvmStatic
        fun enqueueStart(cleaner: JunkCleaner, slot: Slot) {
            // Overwrites whatever index the slot had before it is queued; enqueueStop uses 103
            // instead.
            slot.index = 101
            cleaner.queue.enqueue(slot)
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 56), SceneStringDecoder.decode(byteArrayOf(), 50))
        }

        @JvmStatic
        fun enqueueStop(cleaner: JunkCleaner, slot: Slot) {
            slot.index = 103
            cleaner.queue.enqueue(slot)
            Log.d(SceneStringDecoder.decode(byteArrayOf(), 245), ByteStringDecoder.decode(byteArrayOf(), 199))
            // Broadcast happens after the slot is queued and logged.
            EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 87))
        }
    }

    open class Builder {
        @JvmField
        var items: List<PageSource>? = null
        @JvmField
        var callback: ScanCallback? = null
        @JvmField
        var maxItems: Int? = null

        fun setMaxItems(value: Int): Builder {
            maxItems = value
            return this
        }
        /**
         * Keeps only PageSource elements, e.g. a list of three holding one String gives two
         * sources; an all-foreign list gives an empty non-null list, which collectJunk treats as
         * nothing to do.
         */
        fun setItems(list: List<Any>): Builder {
            this.items = list.filterIsInstance<PageSource>()
            return this
        }
        /**
         * Reads and writes the callback field, so setting either one changes the same value.
         */
        var listener: ScanCallback?
            get() = callback
            set(value) {
                callback = value
            }
    }

    interface ScanCallback {
        fun onResult(bytes: Long, results: List<MediaItem>)
    }
}
