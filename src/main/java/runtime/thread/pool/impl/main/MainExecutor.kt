/*
 * One process-wide instance, created on the first getInstance call, queues Runnables on the main
 * Looper. post gives false when the queue refuses the task, as while the looper is quitting.
 */
package runtime.thread.pool.impl.main

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
class MainExecutor private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable): Boolean = handler.post(task)

    companion object {
        private val shared by lazy { MainExecutor() }

        @JvmStatic
        fun getInstance(): MainExecutor = shared
    }
}
