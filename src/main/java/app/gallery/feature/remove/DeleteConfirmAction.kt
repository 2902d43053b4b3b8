/*
 * Handles the answer to a removal that needed confirmation. RemoveStatusHandler stores an instance
 * as the task's callback, and RemoveQueue.onActivityResult later calls it with the result. True
 * reruns performRemove with the handler's context, task and callback, while false reports failure
 * to that callback at once.
 */
package app.gallery.feature.remove

import app.core.kit.ui.log.LogHelper
import app.support.text.codec.base.TextDecoder
import kotlin.jvm.internal.Lambda
import shared.text.StringDecoder

class DeleteConfirmAction(private val statusHandler: RemoveQueue.RemoveStatusHandler) : Lambda<Unit>(1),
        (Boolean) -> Unit {
        override fun invoke(confirmed: Boolean) {
            LogHelper.logWarning(
                TextDecoder.decode(byteArrayOf(), 11),
                TextDecoder.decode(
                    byteArrayOf(),
                    78
                ) + statusHandler.task.item.createdAt + StringDecoder.decodeString(
                    byteArrayOf(),
                    98
                ) + confirmed
            )
            if (confirmed) {
                // The rerun creates a fresh status handler, so another confirmation status
                // installs a new action on the task.
                statusHandler.queue.performRemove(
                    statusHandler.context,
                    statusHandler.task,
                    statusHandler.callback
                )
            } else {
                statusHandler.callback.accept(false)
            }
        }
    }
