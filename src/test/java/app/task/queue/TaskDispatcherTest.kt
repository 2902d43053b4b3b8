/*
 * Tests TaskDispatcher's queue: a priority-2 task runs as soon as it is queued, a priority-1 task
 * starts only after 150 ms on the main looper, and a task that never leaves its state is dropped
 * after retries.
 */
package app.task.queue

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    /**
     * Task actions append their names here, so the order in which tasks ran can be compared.
     */
    private val ran = mutableListOf<String>()

    @Before
    fun setUp() {
        // The queue and retry count live on a shared object, so they are reset before each test.
        TaskDispatcher.queue.clear()
        TaskDispatcher.retryCount = 0
    }

    /**
     * Builds a task whose action only records its name.
     */
    private fun task(name: String, priority: Int) = Task(name, priority).apply {
        action = Runnable { ran.add(name) }
    }

    @Test
    fun d01_aQueuedTaskRunsAndPriorityOneWaits150ms() {
        // Queuing the task runs it at once on the calling thread, so no looper step is needed.
        TaskDispatcher.enqueue(task("popup", 2))
        assertEquals(listOf("popup"), ran)

        TaskDispatcher.enqueue(task("tip", 1))
        // The queue's head is still the started priority-2 task, so nothing new starts.
        TaskDispatcher.removeById(TaskDispatcher.queue.first { it.name == "popup" }.id)
        assertEquals(listOf("popup"), ran)
        // Running the looper for 150 ms starts the priority-1 task; before that it only waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertEquals(listOf("popup", "tip"), ran)
    }

    @Test
    fun d01_aTaskThatWillNotStartIsDroppedAfterThreeRetries() {
        // The task is put in state 2 and added to the queue directly, without enqueue, so dispatch
        // meets a task it cannot start.
        val stuck = task("stuck", 2).apply { state = 2 }
        TaskDispatcher.queue.add(stuck)
        // Five tries are more than the three retries allowed, so by the end the task must be gone
        // from the queue.
        repeat(5) { TaskDispatcher.dispatch(stuck, false) }

        assertTrue(TaskDispatcher.queue.none { it.name == "stuck" })
    }
}
