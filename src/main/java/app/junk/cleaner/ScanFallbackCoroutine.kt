/*
 * Runs the same scan synchronously. It loads pages from every enabled item and hands the growing
 * snapshot to the collector after each page. The slot goes to the executor's queue only once, at
 * the end. Its early exits for no items or a busy scan return without queuing anything.
 */
package app.junk.cleaner

import android.util.Log
import app.model3.Slot
import app.model3.Snapshot
import app.scene.res.text.strings.SceneStringDecoder
import codec.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ScanFallbackCoroutine(
    private val executor: JunkCleaner,
    private val collector: (Snapshot) -> Unit
) {

    operator fun invoke() {
        val snapshot = Snapshot(timestamp = 0L, items = arrayListOf())
        // The snapshot is attached up front and no index is set on the slot.
        val slot = Slot(snapshot = snapshot)

        val items = executor.items
        if (items.isNullOrEmpty()) {
            Log.d(
                ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 9),
                ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 188)
            )
            return
        }

        if (executor.scanning.get()) {
            Log.d(
                SceneStringDecoder.decodeString(byteArrayOf(), 29),
                ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 185)
            )
            return
        }

        for (item in items) {
            if (!executor.enabled.get()) continue

            executor.scanning.set(true)

            // The stopped result of loadPages is ignored, so items follow one another with no
            // pause. The collector always receives the same snapshot instance.
            item.loadPages(Consumer { navItem ->
                snapshot.items?.add(navItem)
                snapshot.timestamp += navItem.timestamp
                collector(snapshot)
            })
        }

        executor.queue.offer(slot)
        // The flag is cleared only after the slot has been queued.
        executor.scanning.set(false)
    }
}
