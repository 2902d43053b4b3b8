package app.news.provider

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter as NavigationRouter
import io.reactivex.rxjava3.core.Observable as o0oOOoo_2
import io.reactivex.rxjava3.core.Observer as ooOoo00O_2
import io.reactivex.rxjava3.android.MainThreadDisposable as o0OoOoOO

class FragmentObservable(val path: String) : o0oOOoo_2<Fragment>() {

    override fun subscribeActual(observer: ooOoo00O_2<in Fragment>) {
        val parent = Emitters(observer)
        observer.onSubscribe(parent)
        parent.run()
    }

    inner class Emitters(val observer: ooOoo00O_2<in Fragment>) : o0OoOoOO(), Runnable {
        override fun run() {
            val router: NavigationRouter = NavigationRouter.getInstance()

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
