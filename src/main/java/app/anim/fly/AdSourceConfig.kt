/*
 * Keeps the ad display model and source as shared mutable singleton state and turns the pair into
 * broadcast events. Callers set model and source, then call report, refresh or reportEvent, which
 * read both at call time and send strings through EventBroadcaster.shared.
 */
package app.anim.fly

import app.ad.sdk.core.log.printer.AdLogger
import app.cache.debug.EventBroadcaster
import app.text.codec.core.util.StringDecoder
import base.codec.ByteStringDecoder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source

object AdSourceConfig {
    /**
     * Starts as SUSPENSE and is read whenever loadSource or reportEvent runs, so a change affects
     * only later calls.
     */
    @JvmField
    var source = Source.SUSPENSE
    @JvmField
    var model = Model.LOTTERY

    val channel: Model
        get() = model

    /**
     * report and refresh behave the same: both just run reportEvent with the current state.
     */
    @JvmStatic
    fun report() = reportEvent()

    @JvmStatic
    fun refresh() = reportEvent()

    //设置数据层
    @JvmStatic
    fun setModel(model: Model) {
        AdSourceConfig.model = model
    }

    /**
     * load source
     * @param block Function1<[Source], Unit>
     * @return Unit
     */
    @JvmStatic
    fun loadSource(block: (Source) -> Unit) {
        val logger = AdLogger.module(AdSourceConfig::class.java.simpleName)
        logger.log(ByteStringDecoder.decode(byteArrayOf(), 3) + source.desp)
        // The block runs synchronously, before loadSource returns.
        block(source)
    }

    /**
     * 根据显示模式配置来对外抛出事件
     */
    @JvmStatic
    fun reportEvent() {
        // 按 Model 与 Source 的枚举序号分发事件
        when (model.ordinal) {
            // Dispatch goes by ordinal, so reordering the Model or Source constants changes which
            // events fire. Here a common event is sent first, then at most one more chosen by
            // source ordinal.
            1 -> {
                val b = EventBroadcaster.shared
                b.send(StringDecoder.decode(byteArrayOf(), 238))
                when (source.ordinal) {
                    1 -> b.send(StringDecoder.decode(byteArrayOf(), 110))
                    6 -> b.send(ByteStringDecoder.decode(byteArrayOf(), 188))
                    7 -> b.send(ByteStringDecoder.decode(byteArrayOf(), 13))
                    8 -> b.send(StringDecoder.decode(byteArrayOf(), 11))
                    9 -> {
                        // 逐字节链式异或还原字符串
                        val bytes = byteArrayOf()
                        // Walks from the last byte down to index 1, so each byte is XORed with its
                        // left neighbour before that neighbour changes; index 0 is then XORed with
                        // a fixed key.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (92 xor bytes[0].toInt()).toByte()
                        b.send(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }

            // Same shape as ordinal 1, but source ordinal 7 adds no event here.
            2 -> {
                val b = EventBroadcaster.shared
                b.send(StringDecoder.decode(byteArrayOf(), 246))
                when (source.ordinal) {
                    1 -> b.send(StringDecoder.decode(byteArrayOf(), 51))
                    6 -> b.send(ByteStringDecoder.decode(byteArrayOf(), 113))
                    8 -> b.send(ByteStringDecoder.decode(byteArrayOf(), 100))
                    9 -> {
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (66 xor bytes[0].toInt()).toByte()
                        b.send(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }

            3 -> {
                // Model ordinal 3 sends a single event, and only when the source ordinal is 9.
                if (source.ordinal == 9) {
                    val b = EventBroadcaster.shared
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (250 xor bytes[0].toInt()).toByte()
                    b.send(String(bytes, Charsets.UTF_8))
                }
            }

            else -> {}
        }
    }
}
