/*
 * Runs one scan pass on the shared dispatcher. It queues a slot marked 100, walks the executor's
 * items, loads their pages into a snapshot attached to that slot, and then re-queues the slot
 * marked 102. When there are no items, or another scan already holds the scanning flag, it passes
 * the slot to JunkCleaner.enqueueStop instead. The scanning flag is set for each enabled item and
 * cleared only at the normal end.
 */
package app.junk.cleaner

import android.util.Log
import app.cache.debug.EventBroadcaster
import app.model3.Slot
import app.model3.Snapshot
import app.scene.res.text.strings.SceneStringDecoder
import base.concurrent.AppScope
import codec.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class JunkScanCoroutine(
    private val executor: JunkCleaner
) {

    suspend operator fun invoke() = withContext(AppScope.dispatcher) {
        val slot = Slot()
        // scan started
        slot.index = 100
        executor.queue.offer(slot)

        Log.d(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 165), SceneStringDecoder.decodeString(byteArrayOf(), 8))
        EventBroadcaster.shared.send(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 246))

        val snapshot = Snapshot(timestamp = 0L, items = arrayListOf())
        // The slot is already in the queue, so whoever holds it reaches this snapshot through that
        // same object as pages arrive.
        slot.snapshot = snapshot

        val items = executor.items
        if (items.isNullOrEmpty()) {
            Log.d(
                ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 160),
                ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 144)
            )
            JunkCleaner.enqueueStop(executor, slot)
            return@withContext
        }

        // This busy check runs after the start slot has been queued, so a rejected run still emits
        // index 100 and then the stop.
        if (executor.scanning.get()) {
            JunkCleaner.enqueueStop(executor, slot)
            Log.d(
                SceneStringDecoder.decodeString(byteArrayOf(), 120),
                ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 234)
            )
            return@withContext
        }

        for (item in items) {
            // Disabled items are skipped without ending the loop. If every item is disabled,
            // scanning is never set, but the finish steps below still run.
            if (!executor.enabled.get()) continue

            executor.scanning.set(true)

            // Each page is appended and its timestamp is added to the running total, so pages with
            // 3 and 5 give 8. loadPages returns true when it stopped, and that adds one more start
            // signal and a 100 ms pause before the next item.
            val stopped = item.loadPages(Consumer { navItem ->
                snapshot.items?.add(navItem)
                snapshot.timestamp += navItem.timestamp
                JunkCleaner.enqueueStart(executor, slot)
            })

            if (stopped) {
                JunkCleaner.enqueueStart(executor, slot)
                delay(100)
            }
        }

        // scan finished
        slot.index = 102
        executor.queue.offer(slot)
        Log.d(
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 214),
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 125)
        )
        EventBroadcaster.shared.send(SceneStringDecoder.decodeString(byteArrayOf(), 146))
        // The flag is cleared last, after the finish slot and event, so a new scan is refused
        // until both have gone out.
        executor.scanning.set(false)
    }
}
