/*
 * Logs each ad status with the scene tag and dispatches on the AdStatus ordinal. Ordinals 3 and 4
 * post events carrying the scene's ad cache key through EventBroadcaster.shared. Ordinal 6 posts a
 * third event and then reports true to the wrapped callback, and ordinal 7 reports true without an
 * event. A null status or any other ordinal is only logged.
 */
package app.scenes.adloading

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.net.probe.ProbeLog
import app.model3.ResultCallback
import app.util.strings.codec.core.SceneStringDecoder
import app.cache.debug.EventBroadcaster
import app.util.helper.core.ErrorMessageDecoder
import support.text.ByteStringDecoder
import kotlin.text.Charsets

/**
 * 广告状态监听
 */
class AdStatusConsumer<T>(
    viewModel: ScenesViewModel,
    sceneTag: String,
    resultCallback: ResultCallback<Any?>
) : ResultCallback<Any?> {

    val viewModel = viewModel
    val tag = sceneTag
    val callback = resultCallback
    override fun accept(it: Any?) {
        val status = it as AdStatus?
        SceneStringDecoder.decode(byteArrayOf(), 214)
        val logTag = SceneStringDecoder.decode(byteArrayOf(), 122)
        // 内联解码的日志字符串
        val bytes = byteArrayOf()
        // Walks downward from at most index 5, XOR-ing each byte with the byte before it.
        // Descending order means each step reads its predecessor's unchanged value, and an empty
        // array starts below 1, so the loop is skipped.
        var index = minOf(5, bytes.size - 1)
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        // The first byte has no predecessor, so it is XOR-ed with a fixed constant instead,
        // guarded against an empty array.
        if (bytes.isNotEmpty()) bytes[0] = (210.toByte().toInt() xor bytes[0].toInt()).toByte()

        ProbeLog.debug(logTag, String(bytes, Charsets.UTF_8) + SceneStringDecoder.decode(byteArrayOf(), 0) + tag + SceneStringDecoder.decode(byteArrayOf(), 132) + status)

        // 按 AdStatus 序号分发
        when (status?.ordinal) {
            3 -> {
                // Branches 3, 4 and 6 each read the cache key again from the required scene item's
                // ad config.
                val key = ScenesViewModel.requireSceneItem(viewModel).adConfig().adCacheKey
                ErrorMessageDecoder.buildParams(byteArrayOf(), 122, key).apply {
                    put(SceneStringDecoder.decode(byteArrayOf(), 123), key)
                }.let { params ->
                    ErrorMessageDecoder.postEvent(byteArrayOf(), 152, EventBroadcaster.shared, params)
                }
            }
            4 -> {
                val key = ScenesViewModel.requireSceneItem(viewModel).adConfig().adCacheKey
                ErrorMessageDecoder.buildParams(byteArrayOf(), 63, key).apply {
                    put(SceneStringDecoder.decode(byteArrayOf(), 107), key)
                }.let { params ->
                    ErrorMessageDecoder.postEvent(byteArrayOf(), 4, EventBroadcaster.shared, params)
                }
            }
            6 -> {
                val key = ScenesViewModel.requireSceneItem(viewModel).adConfig().adCacheKey
                ErrorMessageDecoder.buildExtraParams(byteArrayOf(), 181, key).apply {
                    put(ByteStringDecoder.decode(byteArrayOf(), 134), key)
                }.let { params ->
                    ErrorMessageDecoder.postEvent(byteArrayOf(), 111, EventBroadcaster.shared, params)
                }
                callback.accept(true)
            }
            7 -> callback.accept(true)
        }
    }
}
