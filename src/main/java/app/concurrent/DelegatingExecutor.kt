package app.concurrent

import java.util.concurrent.Executor
import io.reactivex.rxjava3.core.Scheduler as o0OOO00_2

class DelegatingExecutor(val delegate: o0OOO00_2) : Executor {

    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
