/*
 * Runs a one-shot timeout on the main dispatcher. startTimer launches a GlobalScope coroutine that
 * waits the given milliseconds and then calls the subclass's onTimeout, and cancelTimer stops it
 * early. The single timerJob field holds the running job, so each start replaces the previous
 * timer.
 */
package ad.adapter

import ad.loader.request.AdTag
import app.log.hub.info
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class TimeoutCallback {

    var timerJob: Job? = null

    abstract fun onTimeout()

    // Restarts the timer; a non-positive timeout only cancels the running one.
    fun startTimer(timeout: Long) {
        AdTag.info(
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 124),
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 244) + timeout
        )
        // Cancelling first keeps at most one timer alive, so an earlier job cannot still fire
        // onTimeout.
        timerJob?.cancel()
        if (timeout <= 0) return
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeout)
            AdTag.info(
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 205),
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 14)
            )
            onTimeout()
        }
    }

    fun cancelTimer() {
        if (timerJob == null) return

        AdTag.info(
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 109),
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 113)
        )
        timerJob?.cancel()
        timerJob = null
    }
}
