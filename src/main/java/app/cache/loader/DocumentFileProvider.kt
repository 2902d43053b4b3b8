/*
 * Builds one navigation entry that lists the files of a single storage folder and passes it to a
 * consumer. On API 30 and later the files come from a document tree whose URI is saved in shared
 * preferences. That tree is walked recursively until a directory with a matching document ID is
 * reached. On older versions a directory under public storage is listed through java.io.File. Each
 * file becomes a FileEntry and then a MediaItem child of the entry, and the byte sizes are summed
 * onto the entry.
 */
package app.cache.loader

import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.cache.source.PageSource
import app.junk.cleaner.AppComponentHolder
import app.model3.FileEntry
import app.model3.MediaItem
import app.model3.NamePair
import app.model3.NavItem
import app.storage.files.StorageUtils
import app.text.codec.bytes.table.ByteStringDecoder
import app.text.concat.builder.helper.StringConcat
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import shared.strings.StringDecoder

internal class DocumentFileProvider : PageSource() {
    override fun loadPages(consumer: Consumer<NavItem>): Boolean {
        val navItem = NavItem(
            index = 4,
            title = StringDecoder.decode(byteArrayOf(), 251),
            cropType = ByteStringDecoder.decode(byteArrayOf(), 149),
            null,
            namePair = NamePair(
                ByteStringDecoder.decode(byteArrayOf(), 100),
                StringDecoder.decode(byteArrayOf(), 28)
            ),
        )
        try {
            val fileEntryList = mutableListOf<FileEntry>()
            // listLocalFiles returns null when its folder is missing, so the let adds nothing and
            // the entry is still delivered with no children and a total of zero.
            val files = if (Build.VERSION.SDK_INT >= 30) listDocumentTree() else listLocalFiles()
            files?.let(fileEntryList::addAll)

            val mediaItemList = mutableListOf<MediaItem>()
            var size = 0L
            fileEntryList.forEach { fileEntry: FileEntry ->
                val uri = fileEntry.uri
                val mediaItem = MediaItem(
                    uri = uri,
                    mediaType = 100,
                    path = fileEntry.path,
                    mimeType = fileEntry.mimeType,
                    size = fileEntry.size,
                    name = fileEntry.name,
                    parentIndex = 0
                )
                mediaItemList.add(mediaItem)
                // The sum is a Long, so entries of 1200 and 800 bytes give 2000, which is stored
                // in the entry's timestamp field.
                size += fileEntry.size
            }
            navItem.timestamp = size
            navItem.children = mediaItemList
        } catch (ignored: Exception) {
            // Any exception while listing, such as a !! on a null tree DocumentFile, ends here, so
            // the consumer never receives a partially filled entry.
            return false
        }
        consumer.accept(navItem)
        return true
    }
    override fun clearPages(navItem: NavItem): Boolean {
        // Nothing is removed, and clearing always reports success.
        return true
    }
    fun listLocalFiles(): MutableList<FileEntry>? {
        val fileList = mutableListOf<FileEntry>()
        val dirPath = StringConcat.appendDecoded(
            byteArrayOf(), 51, StringConcat.start(StorageUtils.publicStorPrefix())
        )
        val file = File(dirPath)
        if (!file.exists()) {
            // A missing folder gives null rather than an empty list, and loadPages treats both the
            // same.
            return null
        }
        file.listFiles()?.forEach { file2: File ->
            val mimeType = file2.name.substring(file2.name.indexOf(StringDecoder.decode(byteArrayOf(), 154)) + 1)
            val timestamp = file2.lastModified()
            val path = StringConcat.startWith(dirPath, '/').append(file2.name).toString()
            val size = file2.length()
            val name = file2.name
            fileList.add(FileEntry(timestamp, path, size, mimeType, name))
        }
        return fileList
    }
    /**
     * The walk is depth first and passes files to dl as they are found, and subdirectories inside
     * a matching directory are not entered.
     */
    fun dumpAllFileInDocumentTree(path: Uri, dl: Consumer<FileEntry>) {
        val child = DocumentFile.fromTreeUri(
            AppComponentHolder.baseAppComponent.application(), path
        )!!.listFiles()

        for (documentFile in child) {
            if (documentFile.isDirectory) {
                // Files are collected only from the matching directory; other directories are searched recursively.
                if (DocumentsContract.getDocumentId(documentFile.uri) ==
                    ByteStringDecoder.decode(byteArrayOf(), 37) + StringDecoder.decode(byteArrayOf(), 79)
                ) {
                    val documentFileList = DocumentFile.fromTreeUri(
                        AppComponentHolder.baseAppComponent.application(), documentFile.uri
                    )!!.listFiles()
                    for (documentFile2 in documentFileList) {
                        if (documentFile2.isFile) {
                            val name = documentFile2.name
                            // The type is split off the same way as in listLocalFiles, with empty
                            // text used when the provider reports no name.
                            val name4 = if (name != null) name.substring(
                                name.indexOf(
                                    StringDecoder.decode(byteArrayOf(), 224)
                                ) + 1
                            ) else ""
                            val timestamp = documentFile2.lastModified()
                            val size = documentFile2.length()
                            // For a nameless file this !! throws, which aborts the whole walk and
                            // reaches the catch in loadPages.
                            val name2 = documentFile2.name!!
                            val uri = documentFile2.uri
                            val fileEntry = FileEntry(
                                timestamp = timestamp,
                                path = "",
                                size = size,
                                mimeType = name4,
                                name = name2,
                                uri = uri
                            )
                            dl.accept(fileEntry)
                        }
                    }
                } else {
                    dumpAllFileInDocumentTree(documentFile.uri, dl)
                }
            }
        }
    }
    fun listDocumentTree(): MutableList<FileEntry> {
        val list = mutableListOf<FileEntry>()
        val application = AppComponentHolder.baseAppComponent.application()
        val documentUri = Uri.parse(
            application.getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 95), 0).getString(
                ByteStringDecoder.decode(byteArrayOf(), 47), ""
            )
        )
        val treeDocumentId = DocumentFile.fromTreeUri(
            AppComponentHolder.baseAppComponent.application(),
            documentUri
        )?.uri
        treeDocumentId?.let {
            for (documentFile in DocumentFile.fromTreeUri(
                AppComponentHolder.baseAppComponent.application(), it
            )!!.listFiles()) {
                if (documentFile.isDirectory) {
                    val documentId = DocumentsContract.getDocumentId(documentFile.uri)
                    // This ID shares its first decoded part with the one matched in
                    // dumpAllFileInDocumentTree but has a different second part, so only matching
                    // top-level directories start a walk.
                    if (documentId ==
                        ByteStringDecoder.decode(byteArrayOf(), 37) + StringDecoder.decode(byteArrayOf(), 84)
                    ) {
                        // Each reported entry is appended in traversal order.
                        dumpAllFileInDocumentTree(documentFile.uri) { fileEntry: FileEntry -> list.add(fileEntry) }
                    }
                }
            }
        }
        return list
    }
}
