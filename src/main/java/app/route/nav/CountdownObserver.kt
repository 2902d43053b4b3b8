/*
 * Whenever the observed value changes, whatever it holds, calls start on the host gate.
 */
package app.route.nav

import androidx.lifecycle.Observer

class CountdownObserver<T>(private val host: NetworkGate) : Observer<Any?> {

    override fun onChanged(sec: Any?) {
        host.start(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 58))
    }
}
