package app.lottie.data

import app.lottie.core.di.holder.AppComponentHolder
import io.reactivex.rxjava3.core.Observable as o0oOOoo_2
import io.reactivex.rxjava3.core.Observer as ooOoo00O_2
import io.reactivex.rxjava3.android.MainThreadDisposable as o0OoOoOO
import com.airbnb.lottie.LottieComposition as oO0O00O0
import com.airbnb.lottie.LottieListener as oo00oOOo_2
import com.airbnb.lottie.LottieCompositionFactory as ooO00Ooo

/** rx observable */
class AnimObservable(val anim: LottieAnim) :
    o0oOOoo_2<oO0O00O0>() {

    override fun subscribeActual(observer: ooOoo00O_2<in oO0O00O0>) {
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
            ooO00Ooo.fromAsset(AppComponentHolder.baseAppComponent.getContext(), anim.name)
                .addListener(resultCallback)
        }

        // nothing to release on dispose
        override fun onDispose() {
        }
    }
}
