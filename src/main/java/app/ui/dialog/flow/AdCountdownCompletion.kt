/*
 * Result callback that runs the finish task, decrements the shared pending counter, then runs the
 * success task, always in that order.
 */
package app.ui.dialog.flow

import app.model3.ResultCallback
import java.util.concurrent.atomic.AtomicInteger

/**
 * 结果回调 - 执行第一个任务、递减计数后执行第二个任务
 */
class AdCountdownCompletion<T>(
    private val onFinished: Runnable,
    private val pendingCount: AtomicInteger,
    private val onSuccess: Runnable
) : ResultCallback<Any> {

    override fun accept(o: Any) {
        val isSuccess = o as Boolean
        onFinished.run()
        pendingCount.decrementAndGet()
        onSuccess.run()
    }
}
