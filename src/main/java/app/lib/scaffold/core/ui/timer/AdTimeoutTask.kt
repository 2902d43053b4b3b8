package app.lib.scaffold.core.ui.timer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits timeoutMillis, then runs onTimeout unless the ad answered first (the flag is already set).
class AdTimeoutTask(
    private val scope: AdTimerScope,
    private val timeoutMillis: Long,
    private val state: AdTimerScope.AdStateFlag,
    private val onTimeout: Runnable,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        delay(timeoutMillis)
        if (state.flag.compareAndSet(false, true)) onTimeout.run()
    }
}
