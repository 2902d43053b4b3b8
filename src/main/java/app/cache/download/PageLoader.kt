/*
 * The companion's loadPages only forwards to the given AbstractTaskFactory, whose subclasses
 * supply loadPages and emit NavItems through the consumer; createTask turns a null title or author
 * into an empty string. ResultCollector appends each PermissionRecord it accepts to the caller's
 * list.
 */
package app.cache.download

import android.content.Context
import android.net.Uri
import app.cache.model.BookRecord
import app.model3.MediaItem
import app.model3.NavItem
import app.naming.NameResolver
import app.permission2.PermissionRecord
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean

open class PageLoader {
    companion object {
        fun loadPages(task: AbstractTaskFactory, groups: Map<String, List<BookRecord>>, type: Int, cb: Consumer<NavItem>) =
            task.loadPages(groups, type, cb)
    }
}

abstract class AbstractTaskFactory : PageLoader() {
    val paused = AtomicBoolean(false)
    val running = AtomicBoolean(false)

    abstract fun loadPages(categories: Map<String, List<BookRecord>>, type: Int, emitter: Consumer<NavItem>)

    // One found cache folder or document: the app it belongs to, the rule's name, its path, size and type.
    fun createTask(packageName: String, record: BookRecord, path: String, size: Long, type: Int, uri: Uri?): MediaItem =
        MediaItem(packageName, 0, type, record.title ?: "", record.author ?: "", 0L, size, path, null, -1, uri)
}

/**
 * Ignores its receiver, which may be null, and calls NameResolver.resolveName with the record.
 */
fun NameResolver?.resolveName(record: BookRecord): String? = NameResolver.resolveName(record)

class ResultCollector(
    val scanner: DocumentTreeScanner,
    val context: Context,
    val groups: Map<String, List<BookRecord>>,
    val result: MutableList<PermissionRecord>
) : Consumer<PermissionRecord> {
    // Appends in arrival order to the list passed in, which is not copied.
    override fun accept(record: PermissionRecord) {
        result.add(record)
    }
}
