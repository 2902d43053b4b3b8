/*
 * Gates a start step on session readiness and picks a network-dependent delay for one shared
 * instance made through the lazy `factory`. Unless forced, `start` returns false when there is no
 * ticket or when the last refresh time is missing or negative. Otherwise it stores the current
 * time, fires the pending `callback` with true, cancels the `job`, and clears both fields so each
 * fires at most once. `getTimeoutMillis` returns 0 without a cellular, Wi-Fi or ethernet network.
 * With one, it returns 10000 or 3000 depending on a stored long.
 */
package app.route.nav

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.core.util.ReportLogger
import app.settings.MmkvStore
import app.common.module.account.data.ticket.TicketManager
import app.model3.ResultCallback
import app.framework.core.base.app.holder.AppComponentHolder
import app.auth.session.SessionManager
import kotlinx.coroutines.Job

class NetworkGate private constructor() {

    /**
     * Set by callers before `start`; `start` invokes it with true and then nulls it.
     */
    @JvmField
    var callback: ResultCallback<Boolean>? = null
    /**
     * Cancelled and cleared by `start`, so a later `start` finds null and cancels nothing.
     */
    @JvmField
    var job: Job? = null

    fun start(debugTag: String, force: Boolean = false): Boolean {
        val logTag = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 26)
        val builder = StringBuilder()
        ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 184, builder, debugTag)
        ReportLogger.logInfo(
            logTag,
            builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 116)).append(force).toString()
        )

        // Without force, a ticket and a valid refresh time are required
        if (!force) {
            val isReady: Boolean
            if (TicketManager.getInstance().ticket.value == null) {
                ReportLogger.logInfo(
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 192),
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 156)
                )
                isReady = false
            } else {
                val time = SessionManager.lastRefreshTime.value
                // A time of 0 counts as ready; only null or a negative value blocks the start.
                if (time == null || time < 0) {
                    ReportLogger.logInfo(
                        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 75),
                        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 72) + time +
                            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 44)
                    )
                    isReady = false
                } else {
                    isReady = true
                }
            }
            if (!isReady) return false
        }

        ReportLogger.logInfo(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 128),
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 29)
        )
        MmkvStore.instance.kv.encode(
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 2),
            System.currentTimeMillis()
        )

        // Clearing right after the call means a second successful `start` does not notify the same
        // callback again.
        callback?.accept(true)
        callback = null

        job?.cancel()
        job = null
        return true
    }
    /**
     * Has no backing field, so every read reruns the connectivity check and the stored-value
     * lookup.
     */
    val delayedTimeOut: Long
        get() = getTimeoutMillis()

    fun getTimeoutMillis(): Long {

        val context = AppComponentHolder.baseAppComponent.context()

        var isNetworkAvailable = false
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and above, readiness comes from transport type alone, so a network that
            // reports one of these transports counts even if it has not been validated.
            if (Build.VERSION.SDK_INT >= 29) {
                val network = connectivityManager.activeNetwork

                val capabilities = connectivityManager.getNetworkCapabilities(network)
                isNetworkAvailable = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                val info = connectivityManager.activeNetworkInfo
                isNetworkAvailable = info != null && info.isConnected
            }
        } catch (e: Exception) {
            // Any failure leaves `isNetworkAvailable` false, which yields a timeout of 0.
            e.printStackTrace()
        }

        // No network gives no timeout; otherwise the stored value picks the delay
        val timeout = when {
            isNetworkAvailable -> {
                // The missing-key default of 0 is below 1000 and gives 10000. A stored 500 also
                // gives 10000, while a stored 1000 or more gives 3000.
                if (MmkvStore.instance.kv.decodeLong(
                        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 255),
                        0L
                    ) < 1000L
                ) {
                    10000L
                } else {
                    3000L
                }
            }
            else -> {
                0L
            }
        }
        return timeout
    }

    companion object {
        /**
         * Callers read `factory.value`. Kotlin's default `lazy` is synchronized, so the private
         * constructor runs once.
         */
        @JvmField
        val factory = lazy { NetworkGate() }

        init {
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 228)
        }
    }
}
