/*
 * Walks a document tree the user has granted, finds the folders that belong to known packages and
 * books, and reports one NavItem per package built from what it found. loadPages reads the saved
 * tree location from shared preferences and matches top-level folders to package names.
 * collectMatching then descends into each match and turns every book folder into a
 * PermissionRecord, measuring its files through collectSizes. Those records become the chapters
 * and byte totals of each NavItem. The paused and running flags control whether a call scans at
 * all and how long it keeps emitting.
 */
package app.cache.download

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.content.pm.PackageManager
import androidx.documentfile.provider.DocumentFile
import app.cache.model.BookRecord
import app.decode.ByteStringDecoder
import app.decode.concat.DecodedConcat
import app.model3.NavItem
import app.naming.NameResolver
import app.permission2.PermissionRecord
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import text.codec.StringCodec
import app.di.holder.AppComponentHolder

class DocumentTreeScanner : AbstractTaskFactory() {

    /** Reports the length of every file under [root]; a folder with more than 20 sub-folders is skipped entirely. */
    fun collectSizes(context: Context, root: Uri, consumer: Consumer<Long>) {
        val docs = DocumentFile.fromTreeUri(context, root)!!.listFiles()
        var dirs = 0
        for (d in docs) if (d.isDirectory) dirs++
        if (dirs > 20) return
        // Files are reported one by one and folders are walked recursively, so a folder holding
        // files of 10, 20 and 30 bytes gives three accept calls, not one sum.
        for (d in docs) {
            if (d.isFile) consumer.accept(d.length())
            else collectSizes(context, d.uri, consumer)
        }
    }

    override fun loadPages(packageToBooks: Map<String, List<BookRecord>>, mode: Int, callback: Consumer<NavItem>) {
        // A pending pause is used up by exactly one call: the flag is cleared and nothing is
        // scanned, so the next call runs normally.
        if (paused.get()) {
            paused.set(false)
            return
        }
        running.set(true)
        val context = AppComponentHolder.baseAppComponent.context
        val bookSp = context.getSharedPreferences(StringCodec.decode(byteArrayOf(), 101), Context.MODE_PRIVATE)
        // Only whether this value is empty matters; the root that is actually walked is read from
        // a second preference file below.
        val treeUri = bookSp.getString(ByteStringDecoder.decode(byteArrayOf(), 14), "")
        var permissions: MutableList<PermissionRecord>? = null
        if (!treeUri.isNullOrEmpty()) {
            val permissionSp = AppComponentHolder.baseAppComponent.context
                .getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 95), Context.MODE_PRIVATE)
            val rootUri = Uri.parse(permissionSp.getString(ByteStringDecoder.decode(byteArrayOf(), 47), ""))
            val result = ArrayList<PermissionRecord>()
            val treeDocUri = DocumentFile.fromTreeUri(context, rootUri)!!.uri
            permissions = if (null != treeDocUri) {
                // The list handed to ResultCollector here is the same one returned as permissions,
                // so records only reach it through that collector.
                val collector = ResultCollector(this, context, packageToBooks, result)
                val docs = DocumentFile.fromTreeUri(context, treeDocUri)!!.listFiles()
                // Top-level folders are matched against the package names
                for (doc in docs) {
                    if (doc.isDirectory) {
                        val docId = DocumentsContract.getDocumentId(doc.uri)
                        // If two package names would produce the same document id, the first key
                        // in map iteration order takes the folder.
                        val matchedPackage = packageToBooks.keys.firstOrNull {
                            docId == ByteStringDecoder.decode(byteArrayOf(), 119) + "/" + it
                        }
                        if (null != matchedPackage) {
                            collectMatching(context, doc.uri, packageToBooks[matchedPackage]!!, collector)
                        }
                    }
                }
                result
            } else null
        }
        // With no saved tree, no NavItem is emitted at all.
        if (permissions == null) return
        for ((packageName, books) in packageToBooks) {
            // Checked once per package, so clearing running stops before the next package and
            // never partway through one.
            if (!running.get()) return
            val chapters = ArrayList<app.model3.MediaItem>()
            var total = 0L
            var author = ""
            for (meta in books) {
                // Keeps the first non-empty author, because a null author leaves the string empty
                // and the next book is tried.
                if (author.isEmpty()) author = meta.author ?: ""
                val bookName = NameResolver.NONE.resolveName(meta)
                if (bookName.isNullOrEmpty()) continue
                val chPath = DecodedConcat.concat(byteArrayOf(), 7, StringBuilder(), bookName)
                val chPerm = permissions.firstOrNull { it.key == chPath }
                // Books without a matching record, or whose record has endOffset of zero, are left
                // out. Books of 100 and 250 give two chapters and a total of 350.
                if (null != chPerm && chPerm.endOffset > 0) {
                    chapters.add(createTask(packageName, meta, bookName, chPerm.endOffset, mode, chPerm.uri))
                    total += chPerm.endOffset
                }
            }
            val iconContext = AppComponentHolder.baseAppComponent.context
            // The icon is null when the package is not installed, and the item is still emitted.
            val icon: Drawable? = try {
                val pi = iconContext.packageManager.getPackageInfo(packageName, 0)
                pi.applicationInfo!!.loadIcon(iconContext.packageManager)
            } catch (ignored: PackageManager.NameNotFoundException) { null }
            callback.accept(NavItem(null, author, packageName, icon, total, null, chapters, mode))
        }
    }

    fun collectMatching(context: Context, root: Uri, books: List<BookRecord>, consumer: Consumer<PermissionRecord>) {
        val docs = DocumentFile.fromTreeUri(context, root)!!.listFiles()
        for (doc in docs) {
            if (doc.isDirectory) {
                val docId = DocumentsContract.getDocumentId(doc.uri)
                val hasBook = books.any { book ->
                    docId == ByteStringDecoder.decode(byteArrayOf(), 30) + NameResolver.NONE.resolveName(book)
                }
                if (hasBook) {
                    val bookDoc = DocumentFile.fromTreeUri(context, doc.uri)!!
                    val pr = PermissionRecord()
                    pr.key = docId
                    pr.title = bookDoc.name
                    // startOffset carries the folder's last-modified time, not a position.
                    pr.startOffset = bookDoc.lastModified()
                    pr.mimeType = bookDoc.type
                    pr.uri = bookDoc.uri
                    // Sizes are reported to the wrapper around pr before pr is handed on, so
                    // anything it records on pr is already in place when the consumer sees it.
                    collectSizes(context, doc.uri, SizeTotalConsumer(pr))
                    consumer.accept(pr)
                } else {
                    // Descend only into folders that lie on the path of some book
                    val anyStartsWith = books.any { b ->
                        (StringCodec.decode(byteArrayOf(), 28) + NameResolver.NONE.resolveName(b)).startsWith(docId)
                    }
                    if (anyStartsWith) collectMatching(context, doc.uri, books, consumer)
                }
            }
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the value is not used.
            ByteStringDecoder.decode(byteArrayOf(), 107)
        }
    }
}
