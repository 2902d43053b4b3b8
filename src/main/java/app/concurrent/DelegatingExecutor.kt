package app.concurrent

import java.util.concurrent.Executor
import oo0oOo0.oOO0o0O.oOO0o0O.o0OoOoOO.o0OOO00_2

class DelegatingExecutor(val delegate: o0OOO00_2) : Executor {

    override fun execute(command: Runnable) {
        delegate.o0OoOoOO(command)
    }
}
