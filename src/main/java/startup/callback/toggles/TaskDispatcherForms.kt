/*
 * Internal extensions that let this package reach a TaskDispatcher's handler and its priority
 * queue of tasks.
 */
package startup.callback.toggles

import android.os.Handler
import app.task.queue.Task
import app.task.queue.TaskDispatcher
import java.util.PriorityQueue

internal fun TaskDispatcher.getHandler(): Handler = handler

internal fun TaskDispatcher.getQueue(): PriorityQueue<Task> = queue
