/*
 * Inserts a new PageRange, removes the ranges that findByOffset matches for the cutoff, and then
 * reports how far the longest remaining range exceeds the limit. All reads and writes go through
 * store.popupState. Because the insert comes first, the new range can itself be pruned or chosen.
 */
package app.news.popup

import app.cache.dao3.PageRange
import kotlin.jvm.internal.Ref

class UsageRankLoader(
    private val store: BatteryScenesPopup,
    private val startMillis: Ref.LongRef,
    private val limit: Ref.IntRef,
    private val cutoffMillis: Ref.LongRef
) {
    suspend fun load(): Int {
        this.store.popupState.insert(PageRange(this.startMillis.element, this.limit.element))

        for (range in this.store.popupState.findByOffset(this.cutoffMillis.element)) {
            this.store.popupState.delete(range)
        }

        val ranges = this.store.popupState.getAll()
        // A result of -1 signals that no ranges remain after pruning.
        if (ranges == null || ranges.size == 0) {
            return -1
        }

        // First entry with the greatest length wins
        val iterator: Iterator<PageRange?> = ranges.iterator()
        var maxRange: PageRange? = null
        if (iterator.hasNext()) {
            var max = iterator.next()
            if (iterator.hasNext()) {
                var maxLen = max!!.length
                do {
                    val next = iterator.next()!!
                    val len = next.length
                    if (maxLen < len) {
                        max = next
                        maxLen = len
                    }
                } while (iterator.hasNext())
            }
            maxRange = max
        }

        // For example, lengths 5, 8 and 8 with a limit of 3 select the first 8 and return 5. The
        // result is negative when the longest range is shorter than the limit.
        return if (maxRange != null) (maxRange.length - this.limit.element) else -1
    }
}
