/*
 * Logs the host's delayedTimeOut, suspends the coroutine for that delay, then calls start on the
 * host with true.
 */
package app.route.nav

import app.core.util.ReportLogger
import kotlinx.coroutines.delay

suspend fun initSdk(host: NetworkGate) {
    val delayed = host.delayedTimeOut
    ReportLogger.logInfo(
        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 87),
        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 28) + delayed
    )
    // The delay is cancellable, so if the coroutine is cancelled while waiting, start is never
    // called.
    delay(delayed)
    host.start(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 158), true)
}
