package app.auth.session

import app.cache.debug.EventBroadcaster

internal object EventLogConsumer : oo0oOo0.oOO0o0O.oOO0o0O.ooOoO000.ooOO000o_2<oo0oOo0.oOO0o0O.oOO0o0O.o0OOOOoO.oo0OO0OO> {

    override fun accept(value: oo0oOo0.oOO0o0O.oOO0o0O.o0OOOOoO.oo0OO0OO) {
        EventBroadcaster.log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 98))
    }

}
