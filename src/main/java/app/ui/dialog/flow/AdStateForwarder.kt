/*
 * Callback that logs each AdEvent it receives and forwards true to the wrapped consumer only for
 * status ordinals 6 and 7; other events are logged and then dropped.
 */
package app.ui.dialog.flow

import app.support.text.codec.core.StringDecoder
import app.model3.ResultCallback
import app.ui.ad.loader.core.event.AdEvent
import app.ui.dialog.splash.SplashLog

/**
 * 广告状态转发器 - 用于将 AdEvent 转发为 Boolean 回调
 */
class AdStateForwarder<T>(
    private val consumer: ResultCallback<Any>
) : ResultCallback<Any> {

    override fun accept(result: Any) {
        val event = result as AdEvent
        SplashLog.getLogger().debug(StringDecoder.decode(byteArrayOf(), 93) + event)
        when (event.status.ordinal) {
            6, 7 -> consumer.accept(true)
        }
    }
}
