/*
 * Subscribes to a Single with only a success handler through RxKotlin's subscribeBy, so an error
 * goes to RxKotlin's default error handler.
 */
package reactive.core.ext

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

object Subscriptions {
    fun <T : Any> subscribeBy(source: Single<T>, onNext: (T) -> Unit): Disposable = source.subscribeBy(onSuccess = onNext)
}
