/*
 * Reacts to ad status changes by ordinal: 6 or 7 runs the callback, 3 posts an event, and null or
 * any other ordinal does nothing.
 */
package app.mine.menu

import com.app.common.function.Consumer
import app.cache.debug.EventBroadcaster
import com.guard.text.codec.core.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler<T>(val callback: () -> Unit) : Consumer<AdStatus> {
    override fun accept(data: AdStatus?) {
        when (data?.ordinal) {
            6, 7 -> callback.invoke()
            3 -> EventBroadcaster.post(
                StringDecoder.decode(byteArrayOf(), 206)
            )
            else -> {}
        }
    }
}
