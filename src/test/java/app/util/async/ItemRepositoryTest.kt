/*
 * Checks ItemRepository's selection bookkeeping and SerialExecutor's queueing. With false, update
 * adds entries not yet held; remove drops one entry; with true, update takes entries out. Each
 * change publishes the current list to selection. SerialExecutor must run a Condition queued from
 * inside a running one only after the running one returns.
 */
package app.util.async

import android.os.Looper
import app.gallery.entity.PreviewEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemRepositoryTest {

    /**
     * The assertions compare entries built by separate calls, so they rely on PreviewEntity being
     * equal by value for the same id.
     */
    private fun entry(id: Long) = PreviewEntity(id, "/bin/$id.jpg", 10L, null, 0L)

    @Test
    fun d05_selectedBinEntriesAreAddedOnceRemovedAndPublished() {
        val repository = ItemRepository()
        val seen = ArrayList<List<PreviewEntity>>()
        repository.selection.observeForever { seen.add(it) }

        // Trace: adding [1,2] gives [1,2]. Adding [2,3] keeps 2 once, giving [1,2,3]. Removing 1
        // gives [2,3]. update with true takes 3 out, leaving [2]. Each of these four steps is one
        // entry in seen.
        repository.update(listOf(entry(1), entry(2)), false)
        repository.update(listOf(entry(2), entry(3)), false)
        repository.remove(entry(1))
        repository.update(listOf(entry(3)), true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(entry(2)), repository.liveItems.value)
        assertEquals(listOf(1L, 2L), seen[0].map { it.id })
        assertEquals(listOf(1L, 2L, 3L), seen[1].map { it.id })
        assertEquals(4, seen.size)
    }

    @Test
    fun serialExecutorRunsConditionsQueuedWhileRunningAfterTheCurrentOne() {
        val executor = SerialExecutor()
        val order = ArrayList<String>()
        executor.execute(object : Condition {
            override fun check(): Boolean {
                order.add("first")
                executor.execute(object : Condition {
                    override fun check(): Boolean {
                        order.add("queued")
                        return true
                    }
                })
                order.add("first done")
                return true
            }
        })

        // The inner execute happens while first is still running, so it is only queued and runs
        // after first done. The executor is idle once its queue is empty.
        assertEquals(listOf("first", "first done", "queued"), order)
        assertEquals(true, executor.idle)
    }
}
