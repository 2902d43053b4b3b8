/*
 * Removes the cover items of media collections one at a time. enqueue queues a RemoveTask per
 * cover and calls processNext, which makes the head the currentTask and runs performRemove with a
 * RemoveContinuation. That continuation reports the item or null and calls processNext again, so
 * finished tasks chain into the next. When a removal needs confirmation, the result comes in
 * through onActivityResult, which resumes currentTask's stored callback.
 */
package app.gallery.feature.remove

import android.app.Activity.RESULT_OK
import android.content.Context
import app.core.kit.ui.log.LogHelper
import app.gallery.common.model.MediaCollection
import app.model3.ResultCallback
import app.gallery.data.model.MediaItem
import app.gallery.data.remove.RemoveExecutor
import app.gallery.data.remove.request.RemoveOperation
import app.gallery.data.remove.request.RemoveRequest
import app.gallery.data.remove.target.RemoveTarget
import app.support.strings.codec.DecodeUtils
import app.support.text.codec.base.TextDecoder
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import kotlin.jvm.internal.Lambda
import shared.text.StringDecoder

class RemoveQueue {
    /**
     * The task now being removed; onActivityResult reads its callback, so it must be set before a
     * confirmation result arrives.
     */
    var currentTask: RemoveTask? = null
    /**
     * Tasks waiting to run, in insertion order; processNext takes from the head.
     */
    val pending = LinkedBlockingQueue<RemoveTask>()

    companion object {
        const val FLAG_NONE = 0

        init {
            // Decoded once on class load; the result is not kept
            StringDecoder.decodeString(byteArrayOf(), 144)
        }
    }


    /**
     * Only REQUEST_CHECK_OPERATION is handled. RESULT_OK resumes the current task's callback with
     * true, and any other result code resumes it with false. With no current task or no stored
     * callback, only a warning is logged.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == RemoveOperation.REQUEST_CHECK_OPERATION) {
            if (resultCode == RESULT_OK) {
                LogHelper.logWarning(
                    TextDecoder.decode(byteArrayOf(), 27),
                    StringDecoder.decodeString(byteArrayOf(), 153) + currentTask?.item?.createdAt
                )
                currentTask?.callback?.invoke(true) ?: LogHelper.logWarning(
                    TextDecoder.decode(
                        byteArrayOf(),
                        237
                    ), StringDecoder.decodeString(byteArrayOf(), 40)
                )
            } else {
                LogHelper.logWarning(
                    TextDecoder.decode(
                        byteArrayOf(),
                        98
                    ), TextDecoder.decode(byteArrayOf(), 92) + currentTask?.item?.createdAt
                )
                currentTask?.callback?.invoke(false) ?: LogHelper.logWarning(
                    TextDecoder.decode(
                        byteArrayOf(),
                        91
                    ), StringDecoder.decodeString(byteArrayOf(), 49)
                )
            }
        }
    }

    fun onResult(requestCode: Int, resultCode: Int) = onActivityResult(requestCode, resultCode)

    /**
     * With an empty queue this only logs the size, which ends the chain started by enqueue.
     */
    fun processNext(context: Context, callback: ResultCallback<MediaItem>) {
        LogHelper.logWarning(
            TextDecoder.decode(byteArrayOf(), 219),
            TextDecoder.decode(byteArrayOf(), 211) + pending.size
        )
        if (pending.isNotEmpty()) {
            val task = pending.poll()
            task?.let {
                LogHelper.logWarning(
                    StringDecoder.decodeString(byteArrayOf(), 210),
                    StringDecoder.decodeString(byteArrayOf(), 245) + task.item.createdAt
                )
                currentTask = task
                // Equality compares only createdAt, so this drops one further queued task whose
                // item shares that value, besides the one poll already took.
                pending.remove(currentTask)
                // The continuation calls processNext when this task ends, so each finished task
                // starts the next.
                performRemove(
                    context,
                    currentTask!!,
                    RemoveContinuation(currentTask!!, this, context, callback)
                )
            }
        }
    }

    /**
     * Collections with a null cover add no task. For example, three collections with one null
     * cover queue two tasks before processNext starts the first.
     */
    fun enqueue(
        context: Context,
        collections: List<MediaCollection>,
        callback: ResultCallback<MediaItem>
    ) {
        collections.forEach {
            it.cover?.let {
                val task = RemoveTask(it)
                pending.add(task)
            }
        }
        processNext(context, callback)
    }

    private class RemoveContinuation(
        private val task: RemoveTask,
        private val queue: RemoveQueue,
        private val context: Context,
        private val callback: ResultCallback<MediaItem>
    ) :
        ResultCallback<Boolean> {

        override fun accept(success: Boolean) {
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 65),
                StringDecoder.decodeString(byteArrayOf(), 189) + task.item.createdAt + TextDecoder.decode(byteArrayOf(), 110) + success
            )
            // If DecodeUtils.checkFlag yields true for the success value, the removed item is
            // passed on; otherwise null is passed. The next task starts in either case.
            if (DecodeUtils.checkFlag(byteArrayOf(), 209, success)) {
                callback.accept(task.item)
            } else {
                callback.accept(null)
            }
            queue.processNext(context, callback)
        }
    }

    /**
     * The outcome arrives through the status handler rather than a return value.
     * DeleteConfirmAction also calls this again after a confirmation.
     */
    fun performRemove(
        context: Context,
        task: RemoveTask,
        callback: ResultCallback<Boolean>
    ) {
        LogHelper.logWarning(
            TextDecoder.decode(byteArrayOf(), 37),
            TextDecoder.decode(byteArrayOf(), 36) + task.item.createdAt
        )
        val executor = RemoveExecutor()
        val statusHandler = RemoveStatusHandler(this, context, task, callback)
        val request = RemoveRequest(task.item, context, statusHandler)
        val target = RemoveTarget(request.item)
        executor.execute(RemoveOperation(target, request.context, request.onStatus))
    }


    /**
     * equals and hashCode use only item.createdAt and ignore the callback, so two items with the
     * same createdAt count as one task.
     */
    data class RemoveTask(val item: MediaItem, var callback: ((Boolean) -> Unit)? = null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val other = other as RemoveTask

            if (item.createdAt != other.item.createdAt) return false

            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(item.createdAt)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 110)).append(item)
                .append(StringDecoder.decodeString(byteArrayOf(), 99))
                .append(callback)
            return DecodeUtils.finishString(byteArrayOf(), 147, builder)
        }
    }

    /**
     * Keeps the queue, context, task and callback so that DeleteConfirmAction can retry with them.
     */
    class RemoveStatusHandler(
        val queue: RemoveQueue,
        val context: Context,
        val task: RemoveTask,
        val callback: ResultCallback<Boolean>
    ) :
        Lambda<Unit>(1), (RemoveStatus) -> Unit {

        override fun invoke(status: RemoveStatus) {
            // Matched by ordinal: 0 succeeds at once, 1 waits for the activity result
            when (status.ordinal) {
                0 -> {
                    LogHelper.logWarning(
                        TextDecoder.decode(
                            byteArrayOf(),
                            136
                        ), TextDecoder.decode(byteArrayOf(), 185)
                    )
                    callback.accept(true)
                }
                1 -> {
                    LogHelper.logWarning(
                        TextDecoder.decode(
                            byteArrayOf(),
                            207
                        ), TextDecoder.decode(byteArrayOf(), 105)
                    )
                    // The callback stays pending until onActivityResult invokes this action. Other
                    // ordinals match neither branch and never call the callback.
                    task.callback = DeleteConfirmAction(this)
                }
            }
        }
    }
}
