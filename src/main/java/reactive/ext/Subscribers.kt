/*
 * Rebinds RxKotlin's subscribeBy for Observable with handlers ordered error, complete, next and
 * all defaulting to no-ops, so an error without a handler is dropped rather than reported.
 */
package reactive.ext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy as rxSubscribeBy

fun <T : Any> Observable<T>.subscribeBy(
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {}
): Disposable = rxSubscribeBy(onError, onComplete, onNext)
