package app.auth.session

import app.cache.debug.EventBroadcaster

internal object EventLogConsumer : io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {

    override fun accept(value: io.reactivex.rxjava3.disposables.Disposable) {
        EventBroadcaster.log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 98))
    }

}
