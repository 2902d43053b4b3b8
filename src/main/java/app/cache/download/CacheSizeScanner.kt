/*
 * Scans external storage for the files behind each category's book records and adds up their
 * sizes. Each category becomes one NavItem, passed to the emitter in map order. The NavItem holds
 * one child per non-empty file, the total bytes in timestamp, and the icon of the package named by
 * the category key when that package is installed.
 */
package app.cache.download

import android.content.pm.PackageManager
import android.util.Log
import app.base.core.di.dagger.holder.AppComponentHolder
import app.cache.model.BookRecord
import app.common.text.codec.bytes.ByteStringDecoder
import app.model3.NavItem
import app.naming.NameResolver
import app.storage.files.StorageUtils
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import strings.codec.StringDecoder

class CacheSizeScanner : AbstractTaskFactory() {

    override fun loadPages(
        categories: Map<String, List<BookRecord>>,
        type: Int,
        emitter: Consumer<NavItem>
    ) {
        // A pending pause cancels this scan once and is then cleared.
        if (paused.get()) {
            paused.set(false)
            return
        }
        // Once cleared elsewhere, this flag stops the scan before the next category, but the
        // category in progress still finishes.
        running.set(true)
        val base = StorageUtils.getExternalStoragePath()
        // With no storage root, nothing is emitted.
        if (base.isEmpty()) {
            Log.e(ByteStringDecoder.decode(byteArrayOf(), 74), StringDecoder.decodeString(byteArrayOf(), 38))
            return
        }
        for ((appLabel, tasks) in categories) {
            if (!running.get()) return
            val children = ArrayList<app.model3.MediaItem>()
            var totalSize = 0L
            var author = ""
            for (task in tasks) {
                // Author is the first non-empty one, even if it comes from a record skipped later;
                // authors null, "", "A" give "A".
                if (author.isEmpty()) {
                    author = task.author ?: ""
                }
                val name = NameResolver.resolveName(task) ?: continue
                if (name.isEmpty()) continue
                val file = File(base, name)
                if (!file.exists()) continue
                val size = when {
                    file.isDirectory -> StorageUtils.getFolderSize(file)
                    file.exists() -> if (file.isFile) file.length() else 0L
                    else -> 0L
                }
                // Empty files and folders add no child.
                if (size <= 0) continue
                children.add(createTask(appLabel, task, file.path, size, type, null))
                totalSize += size
            }
            val ctx = AppComponentHolder.baseAppComponent.context()
            // A package that is not installed leaves the icon null.
            val icon = try {
                ctx.packageManager.getPackageInfo(appLabel, 0).applicationInfo.loadIcon(ctx.packageManager)
            } catch (_: PackageManager.NameNotFoundException) {
                null
            }
            val item = NavItem(
                subtitle = author,
                title = appLabel,
                icon = icon,
                timestamp = totalSize,
                children = children,
                type = type
            )
            // The item is emitted even when no child was found.
            emitter.accept(item)
        }
    }

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 27)
        }
    }
}
