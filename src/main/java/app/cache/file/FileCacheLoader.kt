/*
 * Looks up cached entries for one path, logs how many were found, and hands them, grouped, to
 * PageLoader, which sends the pages to the consumer. If nothing is found, the consumer gets one
 * placeholder page and the result is false. The scanner chosen by SDK level is kept in store
 * before loading starts. clearPages deletes the file behind each child of a page and turns any
 * exception into false.
 */
package app.cache.file

import android.os.Build
import android.util.Log
import app.cache.download.AbstractTaskFactory
import app.cache.download.CacheSizeScanner
import app.cache.download.DocumentTreeScanner
import app.cache.download.PageLoader
import app.cache.sanitize.EntryRepository
import app.cache.source.PageSource
import app.junk.cleaner.PackageGrouper
import app.model3.MediaItem
import app.model3.NavItem
import app.storage.files.StorageUtils
import app.util.text.ByteStringDecoder
import common.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Loads file pages into a consumer.
 */
class FileCacheLoader(path: String, label: String) : PageSource() {
    @JvmField
    var store: PageLoader? = null

    @JvmField
    var path: String? = path

    public override fun loadPages(cb: Consumer<NavItem>): Boolean {
        // A null or empty path returns false without calling the consumer at all.
        if (path.isNullOrEmpty()) return false
        // The one-element list is used both for the lookup and for grouping, so both see the same
        // key.
        val packageNames: MutableList<String> = mutableListOf(path!!)
        val fileMetadataList: MutableList<app.cache.model.BookRecord>? =
            EntryRepository.getInstance().fetchEntries(packageNames)
        Log.i(
            ByteStringDecoder.decode(byteArrayOf(), 220) + path,
            ByteStringDecoder.decode(byteArrayOf(), 178) + fileMetadataList?.size
        )
        // Even on this failure path the consumer is called once, with a NavItem whose text is
        // empty and whose numbers are zero, before false is returned.
        if (fileMetadataList.isNullOrEmpty()) {
            Log.e(
                ByteStringDecoder.decode(byteArrayOf(), 132) + path,
                StringDecoder.decodeString(byteArrayOf(), 125)
            )
            cb.accept(NavItem(null, "", "", null, 0L, null, null, 0))
            return false
        }
        // SDK 30 and above gets DocumentTreeScanner, lower levels get CacheSizeScanner.
        store =
            if (Build.VERSION.SDK_INT >= 30) DocumentTreeScanner() else CacheSizeScanner()
        // This cast needs the chosen scanner to also be an AbstractTaskFactory, or it throws
        // ClassCastException.
        val task = store as AbstractTaskFactory
        PageLoader.Companion.loadPages(
            task,
            PackageGrouper.groupByPackage(
                packageNames,
                fileMetadataList
            ), 0, cb
        )
        return true
    }

    public override fun clearPages(parent: NavItem): Boolean {
        return try {
            if (parent.children != null) {
                // A null child makes !! throw, which the catch turns into false; files deleted
                // before that point stay deleted.
                for (media: MediaItem? in parent.children!!) StorageUtils.delete(media!!.path)
            }
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

    companion object {
        // Decoded once when the class loads; the result is not kept.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 182)
        }
    }
}
