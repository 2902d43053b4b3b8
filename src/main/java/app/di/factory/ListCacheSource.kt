/*
 * On each subscription, serializes the list to JSON with Gson, stores it in the key-value store
 * under a fixed label, then emits the list size and completes. Any failure goes to the emitter as
 * an error.
 */
package app.di.factory

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import support.json.JsonProvider

class ListCacheSource<T: Any>(
    val items: List<T>
) : ObservableOnSubscribe<Int> {

    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            // Reading the lazy value creates the store on first use.
            val kvStore = NetworkServices.kvLazy.value
            val label = NetworkServices.encodedLabel

            val jsonString = JsonProvider.gson().toJson(items)
            kvStore.putValue(label, jsonString)

            // The write has already happened even when the subscriber was disposed; only the
            // emissions are skipped.
            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                // tryOnError returns false when downstream can no longer accept the error, so
                // RxJavaPlugins receives it instead.
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }
}
