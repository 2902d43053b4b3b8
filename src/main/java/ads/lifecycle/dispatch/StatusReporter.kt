package ads.lifecycle.dispatch

import ad.view.holder.AdResult
import app.cache.debug.EventBroadcaster
import app.kv.strings.StringDecoder
import app.lock.watcher.AppStrings
import app.model3.ResultCallback
import app.text.cipher.ByteCipher
import app.text.keyed.KeyedDecoder

/**
 * 广告加载结果处理。
 *
 * 记录收到的 [AdResult]，按状态序号分发事件，再把状态交给下一个回调。
 */
internal class StatusReporter<T>(
    val session: ItemBindingBase,
    val prefix: String,
    val next: ResultCallback<Any?>
) : ResultCallback<T> {

    public override fun accept(t: T) {
        val adResult = t as AdResult
        val logger = AppStrings.createQuaternary()
        val logBytes = byteArrayOf()
        ByteCipher.decodeInPlace(logBytes, 194)
        val charset = Charsets.UTF_8
        logger.log("${ItemBindingBase.TAG} ${String(logBytes, charset)}$prefix${StringDecoder.decode(byteArrayOf(), 110)}$adResult")
        when (adResult.status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                EventBroadcaster.broadcast(KeyedDecoder.decode(bytes, 230, bytes, charset), session.baseParams())
            }

            4 -> {
                val bytes = byteArrayOf()
                EventBroadcaster.broadcast(KeyedDecoder.decode(bytes, 164, bytes, charset), session.baseParams())
            }

            6 -> {
                val bytes = byteArrayOf()
                EventBroadcaster.broadcast(KeyedDecoder.decode(bytes, 110, bytes, charset), session.baseParams())
            }

            7 -> {
                val bytes = byteArrayOf()
                EventBroadcaster.broadcast(KeyedDecoder.decode(bytes, 222, bytes, charset), session.paramsWith(adResult.data))
            }

            else -> {}
        }
        // 把状态交给下一个回调
        next.accept(adResult.status)
    }
}
