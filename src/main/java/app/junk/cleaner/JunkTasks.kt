/*
 * Two suspend tasks for a JunkCleaner. JunkCollector hands the cleaner and its callback to
 * collectJunk. ActivityModel deletes the given items on AppScope's dispatcher, posting Slot(100)
 * before the deletions and Slot(102) after the listener gets the result.
 */
package app.junk.cleaner

import app.model3.MediaItem
import app.model3.Slot
import common.lifecycle.EventLiveData
import core.concurrent.AppScope
import kotlinx.coroutines.withContext

fun <T> EventLiveData<T>.enqueue(value: T) = postValue(value)

fun <T> EventLiveData<T>.offer(value: T) = postValue(value)

class JunkCollector(private val cleaner: JunkCleaner, private val onNext: (MediaItem) -> Unit) : suspend () -> Unit {
    override suspend fun invoke() = collectJunk(cleaner, onNext)
}

class ActivityModel(private val cleaner: JunkCleaner, private val items: List<MediaItem>) : suspend () -> Unit {
    override suspend fun invoke() = withContext(AppScope.dispatcher) {
        val slot = Slot(100)
        cleaner.queue.offer(slot)
        val deleted = mutableListOf<MediaItem>()
        for (item in items) {
            // The loop stops at the first item checked after running turns false. Items deleted
            // before that are still reported.
            if (!cleaner.running.get()) break
            if (JunkCleaner.tryDelete(cleaner, item)) deleted.add(item)
        }
        // Sums durationMs over the deleted items only. For example, two deleted items of 3000 and
        // 500 ms report 3500.
        cleaner.listener?.onResult(deleted.sumOf { it.durationMs }, deleted)
        cleaner.queue.offer(Slot(102))
    }
}
