/*
 * Builds a map from a label to BookRecords. Each record's label is its title, or empty when the
 * title is missing, empty or one fixed value. The first record with a given label seeds its group
 * with a synthetic header record. Records whose resolved name lies under that label's subdirectory
 * are left out. Installed package names that match no label get a group of their own holding only
 * a header, with the app label as author.
 */
package app.junk.cleaner

import android.content.pm.PackageManager
import app.base.di.component.root.holder.AppComponentHolder
import app.cache.model.BookRecord
import app.naming.NameResolver
import app.storage.files.StorageUtils
import app.util.text.codec.scene.SceneStringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import support.text.ByteStringDecoder

object PackageGrouper {
    val connected = AtomicBoolean(true)
    val running = AtomicBoolean(false)
    private val TAG = ByteStringDecoder.decode(byteArrayOf(), 224)

    @JvmStatic
    fun labelOrEmpty(record: BookRecord): String {
        val title = record.title
        if (title.isNullOrEmpty() || title == SceneStringDecoder.decode(byteArrayOf(), 34)) return ""
        return title
    }

    @JvmStatic
    fun groupByPackage(
        installedPackages: List<String>,
        raw: List<BookRecord>,
    ): Map<String, List<BookRecord>> {
        // All records without a usable title share the "" key.
        val groups = mutableMapOf<String, MutableList<BookRecord>>()
        for (record in raw) {
            val pkg = labelOrEmpty(record)
            // The header has id 0, the label as title, the first record's author and the label's
            // subdirectory, so it always comes before the real records.
            val group = groups.getOrPut(pkg) {
                val title = labelOrEmpty(record)
                mutableListOf(
                    BookRecord(
                        0L,
                        title,
                        record.author,
                        1,
                        0,
                        ByteStringDecoder.decode(byteArrayOf(), 166),
                        StorageUtils.getSubDirectory(title),
                        "",
                        1,
                    )
                )
            }
            val subDirectory = StorageUtils.getSubDirectory(labelOrEmpty(record))
            val resolved = NameResolver.resolveName(record)
            // A record is kept unless its resolved name starts case-insensitively with the
            // subdirectory. For example, if the subdirectory is "abc" and the resolved name is
            // "ABC/x", the record is dropped. A null resolved name keeps the record.
            if (!(resolved != null && resolved.startsWith(subDirectory, true))) {
                group.add(record)
            }
        }
        for (pkg in installedPackages) {
            // The key match is exact and case-sensitive, so a package only gets a group when no
            // record's label is identical to its name.
            if (!groups.containsKey(pkg)) {
                val context = AppComponentHolder.baseAppComponent.context
                // The application label comes from PackageManager; a NameNotFoundException prints
                // a stack trace and leaves the label empty.
                val label = try {
                    context.packageManager
                        .let { pm -> pm.getPackageInfo(pkg, 0) }
                        .let { pi ->
                            try {
                                if (false) throw PackageManager.NameNotFoundException()
                                pi.applicationInfo.loadLabel(
                                    context.packageManager
                                ).toString()
                            } catch (nnfe: PackageManager.NameNotFoundException) {
                                nnfe.printStackTrace()
                                ""
                            }
                        }
                } catch (nnfe: PackageManager.NameNotFoundException) {
                    nnfe.printStackTrace()
                    ""
                }
                // Here the package name is the title and the app label is the author, unlike
                // record groups, whose author comes from the record.
                groups[pkg] = mutableListOf(
                    BookRecord(
                        0L,
                        pkg,
                        label,
                        1,
                        0,
                        ByteStringDecoder.decode(byteArrayOf(), 209),
                        StorageUtils.getSubDirectory(pkg),
                        "",
                        1,
                    )
                )
            }
        }
        // The mutable map is returned under a read-only type.
        return groups
    }
}
