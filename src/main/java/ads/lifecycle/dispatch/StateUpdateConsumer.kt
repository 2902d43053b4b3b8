/*
 * Logs each incoming ad result under the view model's tag. When the result's status has ordinal 2,
 * it also posts a TaggedValue to readyLiveData holding 0, a decoded label and the ad loader's
 * current readiness for this consumer's tag.
 */
package ads.lifecycle.dispatch

import ad.loader.request.AdLoaderImpl
import ad.view.holder.AdResult
import app.lock.watcher.AppStrings
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.text.codec.StringDecoder

class StateUpdateConsumer<T>(val owner: PageCacheViewModel, val tag: String) : ResultCallback<Any?> {
    override fun accept(o: Any?) {
        // Any other type throws ClassCastException, and the result is logged for every status.
        val result = o as AdResult
        // decode the log message
        val bytes = byteArrayOf()
        // Xors each byte with its predecessor, from index min(25, last) down to 1, then the first
        // byte with 212; the log line is TAG, this text, then the result.
        for (i in minOf(25, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (212 xor bytes[0].toInt()).toByte()
        AppStrings.createQuaternary().log("${PageCacheViewModel.TAG} " + String(bytes, Charsets.UTF_8) + result)
        if (result.status.ordinal == 2) {
            // Readiness is read from the loader when the callback runs, not when the consumer was
            // created.
            owner.readyLiveData.setValue(TaggedValue(0, StringDecoder.ByteStringDecoder.SceneStringDecoder.decode(byteArrayOf(), 214), AdLoaderImpl.instance.isReady(tag)))
        }
    }
}
