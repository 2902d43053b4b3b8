/*
 * Builds one navigation entry whose children are media items for files found under a directory on
 * external storage, then hands it to the consumer. loadPages resolves that directory from
 * StorageUtils.getExternalStoragePath(), gathers matching files, stores their total size in the
 * entry's timestamp, and maps each file to a MediaItem that wraps a new MediaRecord. The entry is
 * built first and filled in by the chained steps before it is passed on. clearPages does no work
 * and reports success.
 */
package app.cache.loader

import app.cache.source.PageSource
import app.media.model.MediaRecord
import app.model3.FileEntry
import app.model3.MediaItem
import app.model3.NavItem
import app.model3.NamePair
import app.storage.files.StorageUtils
import java.io.File
import io.reactivex.rxjava3.functions.Consumer
import kotlin.random.Random

class FileScanner : PageSource() {
    override fun loadPages(consumer: Consumer<NavItem>): Boolean {
        val navItem = NavItem(
            3,
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 128),
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 68),
            null,
            timestamp = 0L,
            NamePair(
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 180),
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 144)
            ),
            null,
            0
        )
        kotlin
            .run {
                val videoFiles = mutableListOf<FileEntry>()
                // The scanned directory is resolved from the external storage path; if it is
                // missing or not a directory, the list stays empty.
                val documentsDir = File(
                    ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oooOoOO0(
                        byteArrayOf(),
                        88,
                        ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oOOOo000(StorageUtils.getExternalStoragePath())
                    )
                )
                // Only files one directory level below the scanned root are collected.
                if (documentsDir.exists() && documentsDir.isDirectory) {
                    // listFiles() returns null when the directory cannot be read, so the safe call
                    // skips it rather than throwing.
                    documentsDir.listFiles()?.forEach { childDir ->
                        if (childDir.isDirectory) {
                            childDir.listFiles()?.forEach { file ->
                                if (file.isFile && file.name.endsWith(
                                        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 196)
                                    )
                                ) {
                                    // rowId takes the last-modified time, and name takes the
                                    // absolute path, which later serves as the item's path and the
                                    // record's name.
                                    videoFiles.add(
                                        FileEntry(
                                            rowId = file.lastModified(),
                                            name = file.absolutePath,
                                            size = file.length()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // The collected list is the result of the run block, which feeds the also and map
                // steps below.
                videoFiles
            }
            .also { files ->
                navItem.timestamp = files.sumOf { it.size }
            }
            .map {

                // Each record gets a fresh random id in 1..Long.MAX_VALUE, so ids change on every
                // load.
                MediaItem(
                    null,
                    0,
                    3,
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 55),
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 254),
                    it.rowId,
                    it.size,
                    it.name,
                    MediaRecord(
                        (1L..Long.MAX_VALUE).random(Random),
                        null,
                        it.name,
                        null,
                        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 13)
                    )
                )
            }
            .also {
                navItem.children = it
            }
        // The entry is emitted even with no children, so consumers always receive one item per
        // call.
        consumer.accept(navItem)
        return true
    }

    override fun clearPages(navItem: NavItem): Boolean {
        return true
    }
}
