package app.route.nav

import androidx.lifecycle.Observer as o0Oo0Ooo_2

class CountdownObserver<T>(private val host: NetworkGate) : o0Oo0Ooo_2<Any?> {

    override fun onChanged(sec: Any?) {
        host.start(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 58))
    }
}
