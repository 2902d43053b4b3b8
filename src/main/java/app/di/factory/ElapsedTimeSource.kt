/*
 * Emits one millisecond duration to each subscriber, logging it first through the default settings
 * logger.
 */
package app.di.factory

import app.security.string.codec.impl.SceneStringDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** Logs and emits the elapsed time once, then completes. */
object ElapsedTimeSource : ObservableOnSubscribe<Long> {
    override fun subscribe(emitter: ObservableEmitter<Long>) {
        val mark = System.currentTimeMillis()
        // cost spans only the two consecutive clock reads above.
        val cost = System.currentTimeMillis() - mark
        Settings.defaultValue.log(SceneStringDecoder.decode(byteArrayOf(), 120) + cost)
        // A subscriber that has already disposed gets neither the value nor completion.
        if (!emitter.isDisposed) {
            emitter.onNext(cost)
            emitter.onComplete()
        }
    }
}
