package lib.common.ktx.rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

// Hands the dialog's result code to onNext once the dialog has closed.
fun <T : Any> Single<T>.showDialog(onNext: (T) -> Unit): Disposable = subscribe(onNext)
