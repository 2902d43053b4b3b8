package ads.lifecycle.dispatch

import app.lock.watcher.AppStrings
import app.model3.ResultCallback
import app.kv.strings.StringDecoder
import ad.view.holder.AdResult
import app.cache.debug.EventBroadcaster
import app.text.cipher.ByteCipher
import app.text.keyed.KeyedDecoder

/**
 * 另一版广告加载结果处理。
 *
 * 结构与 [StatusReporter] 相同，使用另一组事件名。
 */
internal class AltStatusReporter<T>(
    val session: ItemBindingBase,
    val prefix: String,
    val next: ResultCallback<Any?>
) : ResultCallback<T> {

    public override fun accept(t: T) {
        val adResult = t as AdResult
        val logger = AppStrings.createQuaternary()
        val logBytes = byteArrayOf()
        ByteCipher.decodeInPlace(logBytes, 240)
        val charset = Charsets.UTF_8
        logger.log("${ItemBindingBase.TAG} ${String(logBytes, charset)}$prefix${StringDecoder.decode(byteArrayOf(), 209)}$adResult")
        when (adResult.status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                EventBroadcaster.broadcast(KeyedDecoder.decode(bytes, 149, bytes, charset), session.baseParams())
            }

            4 -> {
                EventBroadcaster.broadcast(ByteCipher.presetString(), session.baseParams())
            }

            6 -> {
                val bytes = byteArrayOf()
                EventBroadcaster.broadcast(KeyedDecoder.decode(bytes, 228, bytes, charset), session.baseParams())
            }

            7 -> {
                val bytes = byteArrayOf()
                EventBroadcaster.broadcast(KeyedDecoder.decode(bytes, 63, bytes, charset), session.paramsWith(adResult.data))
            }

            else -> {}
        }
        // 把状态交给下一个回调
        next.accept(adResult.status)
    }
}
