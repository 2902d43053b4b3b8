package app.proxy.tools.console.delay

import app.auth.session.SessionManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

// Tells a delay's state from the time the online config was fetched last.
class DelayTester {
    fun createDelay(mapper: Function<Long, CharSequence>): Single<String> =
        Single.fromCallable { SessionManager.lastRefreshTime.value ?: 0L }.map { mapper.apply(it).toString() }

    companion object {
        private val shared by lazy { DelayTester() }

        fun getInstance(): DelayTester = shared
    }
}
