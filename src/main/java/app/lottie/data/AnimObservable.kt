package app.lottie.data

import app.base.di.AppComponentHolder
import oo0oOo0.oOO0o0O.oOO0o0O.o0OoOoOO.o0oOOoo_2
import oo0oOo0.oOO0o0O.oOO0o0O.o0OoOoOO.ooOoo00O_2
import oo0oOo0.oOO0o0O.oOO0o0O.oOO0o0O.o0OoOoOO
import ooOO000o.ooOO000o.oOO0o0O.oO0O00O0
import ooOO000o.ooOO000o.oOO0o0O.oo00oOOo_2
import ooOO000o.ooOO000o.oOO0o0O.ooO00Ooo

/** rx observable */
class AnimObservable(val anim: LottieAnim) :
    o0oOOoo_2<oO0O00O0>() {

    override fun o0Ooo00o(observer: ooOoo00O_2<in oO0O00O0>) {
        val task = LoadTask(observer)
        observer.onSubscribe(task)
        task.run()
    }

    inner class LoadTask(val observer: ooOoo00O_2<in oO0O00O0>) : o0OoOoOO(), Runnable {
        val resultCallback: oo00oOOo_2<oO0O00O0> = object:
            oo00oOOo_2<oO0O00O0> {
            override fun onResult(result: oO0O00O0?) {
                if (result == null) {
                    if (!isDisposed)
                        observer.onError(NullPointerException("load null anim"))
                } else {
                    if (!isDisposed) {
                        observer.onNext(result)
                        observer.onComplete()
                    }
                }
            }
        }
        override fun run() {
            ooO00Ooo.o0OoOoOO(AppComponentHolder.baseAppComponent.getContext(), anim.name)
                .o0OOOOoO(resultCallback)
        }

        // nothing to release on dispose
        override fun oOO0o0O() {
        }
    }
}
