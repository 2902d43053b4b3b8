/*
 * Wraps Lottie asset loading in an RxJava Observable. Each subscription builds a LoadTask, hands
 * it to the observer as its Disposable, then starts loading the asset named by anim. The task's
 * listener turns a loaded composition into onNext followed by onComplete, and a null result into a
 * NullPointerException error. It drops either outcome if the subscriber has disposed in the
 * meantime.
 */
package app.lottie.data

import app.lottie.core.di.holder.AppComponentHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieCompositionFactory

/** rx observable */
class AnimObservable(val anim: LottieAnim) :
    Observable<LottieComposition>() {

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        val task = LoadTask(observer)
        // The observer must receive its disposable before run starts the load, so it can cancel
        // before any result is delivered.
        observer.onSubscribe(task)
        task.run()
    }

    inner class LoadTask(val observer: Observer<in LottieComposition>) : MainThreadDisposable(), Runnable {
        val resultCallback: LottieListener<LottieComposition> = object:
            LottieListener<LottieComposition> {
            override fun onResult(result: LottieComposition?) {
                if (result == null) {
                    // Disposal only sets the flag checked here; the load itself keeps running and
                    // its result is ignored.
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
            // The asset is read through the app-wide context, so baseAppComponent must be set up
            // before any subscription.
            LottieCompositionFactory.fromAsset(AppComponentHolder.baseAppComponent.getContext(), anim.name)
                .addListener(resultCallback)
        }

        // nothing to release on dispose
        override fun onDispose() {
        }
    }
}
