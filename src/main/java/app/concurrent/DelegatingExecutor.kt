/*
 * Adapts an RxJava Scheduler to the Executor interface, so each submitted Runnable runs through
 * scheduleDirect.
 */
package app.concurrent

import java.util.concurrent.Executor
import io.reactivex.rxjava3.core.Scheduler

class DelegatingExecutor(val delegate: Scheduler) : Executor {

    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
