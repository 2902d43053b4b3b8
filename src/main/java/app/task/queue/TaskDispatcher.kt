/*
 * Keeps tasks in a priority queue and runs the head's action, either at once on the caller's
 * thread or after a delay through a main-looper handler. enqueue adds a task and dispatches the
 * current head. Message 1 re-enters dispatch with fromHandler true. removeById drops a task and
 * dispatches the new head. An action runs only when its task's state is 1 and no queued task has
 * higher priority. retryCount is shared by all tasks and resets whenever a ready task is
 * dispatched.
 */
package app.task.queue

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.concurrent.DispatchHandler
import common.codec.ErrorMessageDecoder
import common.strings.ByteStringDecoder
import java.util.PriorityQueue
import common.log.LoggerFactory

internal object TaskDispatcher : Handler.Callback {
    private val TAG =
        byteArrayOf().decodeString(46)
    private val logger = LoggerFactory.asLoggerProxy(TAG)

    internal var retryCount = 0

    val queue by lazy {
        PriorityQueue<Task>(5, TaskComparator)
    }

    val handler: Handler by lazy {
        DispatchHandler(TaskDispatcher, Looper.getMainLooper())
    }

    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            // Message 1 carries a Task posted by dispatch after its delay; fromHandler true forces
            // zero delay, so the task is not posted again.
            1 -> {
                logger.log(
                    byteArrayOf().decodeString(61) +
                            message.obj
                )
                dispatch(message.obj as Task, true)
            }
        }
        return true
    }

    fun enqueue(task: Task) {
        logger.log(
            byteArrayOf().decodeString(81) +
                    task
        )
        synchronized(this) {
            queue.add(task)
        }

        // The head is dispatched, not necessarily the new task; adding priority 1 while priority 5
        // is queued tries the priority 5 task.
        val peek = queue.peek()
        peek?.let { dispatch(peek, false) }
    }

    internal fun dispatch(
        task: Task,
        fromHandler: Boolean
    ) {
        // A task not in state 1 counts as a retry; after four increments, the fifth such call
        // removes it, which then dispatches the next head.
        if (task.state != 1) {
            if (retryCount <= 3) {
                ++retryCount
            } else {
                logger.log(
                    ErrorMessageDecoder.decode(byteArrayOf(), 209)
                )
                removeById(task.id)
            }
            logger.log(
                byteArrayOf().decodeString(195) + ' ' + task +
                        ErrorMessageDecoder.decode(byteArrayOf(), 55) +
                        retryCount
            )
            return
        }
        retryCount = 0
        // Only tasks of priority 1 that do not come from the handler are delayed
        val delay = when {
            fromHandler -> {
                0L
            }
            task.priority == 1 ->
                150L
            else -> 0L
        }

        logger.log(
            byteArrayOf().decodeString(50) + ',' + task +
                    byteArrayOf().decodeString(184) +
                    delay
        )

        if (delay == 0L) {
            // A zero-delay task still waits while a higher-priority task is queued; priority 2 is
            // skipped if priority 5 is present.
            if (queue.any { task.priority < it.priority }) {
                logger.log(
                    byteArrayOf().decodeString(50) +
                            " ${task.name} " +
                            byteArrayOf().decodeString(121)
                )
                return
            }
            logger.log(
                ByteStringDecoder.decode(byteArrayOf(), 70) +
                        task.state +
                        ErrorMessageDecoder.decode(byteArrayOf(), 99) +
                        task
            )
            if (task.state == 1) {
                logger.warn(
                    task.toString() +
                            ErrorMessageDecoder.decode(byteArrayOf(), 201)
                )
                // State becomes 2 before running, so a re-entrant dispatch of this task counts as
                // a retry instead of running it twice.
                task.state = 2
                task.action.run()
            }
        } else {
            // Handled as message 1 after the delay.
            val obtainMessage = handler.obtainMessage(1)
            obtainMessage.obj = task
            handler.sendMessageDelayed(obtainMessage, delay)
        }
    }

    fun removeById(id: Int) {
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.id == id) {
                logger.log(
                    byteArrayOf().decodeString(165) +
                            next
                )
                iterator.remove()
                break
            }
        }

        logger.log(
            byteArrayOf().decodeString(174) +
                    " " + id
        )
        // Dispatches the new head even when no task matched the id.
        queue.peek()?.let { dispatch(it, false) }
    }

    // Undoes the chained XOR over the bytes, then XORs the first byte with the key
    private fun ByteArray.decodeString(key: Int): String {
        for (i in size - 1 downTo 1) {
            this[i] = (this[i].toInt() xor this[i - 1].toInt()).toByte()
        }
        if (this.isNotEmpty()) this[0] = (key xor this[0].toInt()).toByte()
        return String(this, Charsets.UTF_8)
    }
}
