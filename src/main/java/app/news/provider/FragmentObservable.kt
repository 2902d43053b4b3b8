package app.news.provider

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable

class FragmentObservable(val path: String) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val parent = Emitters(observer)
        observer.onSubscribe(parent)
        parent.run()
    }

    inner class Emitters(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {
        override fun run() {
            val router: ARouter = ARouter.getInstance()

            val fragment = router.build(path).navigation() as? Fragment
            if (fragment == null) {
                if (!isDisposed) {
                    observer.onError(NullPointerException(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 100) + path + ')'))
                }
                return
            }

            if (!isDisposed) {
                observer.onNext(fragment)
                observer.onComplete()
            }
        }

        override fun onDispose() {
            // Nothing to release.
        }
    }
}
