/*
 * Reports click bindings and routes them to a handler. Items of one decoded type are first
 * broadcast through EventBroadcaster with their payload. Items carrying CpuAdContent are then
 * handled by that content itself, and all other items go to the optional delegate binder.
 */
package ad.feed.view

import android.view.View
import app.cache.debug.EventBroadcaster
import app.codec.SceneStringDecoder
import app.di.factory.ActionMenuItem
import app.di.factory.FeedItem
import app.di.factory.ViewClickBinder
import codec.ByteStringDecoder

internal class ClickHandler(
    val delegate: ViewClickBinder?,
) : ViewClickBinder {
    override fun bind(item: FeedItem, view: View) {
        when (item.type) {
            // The type check is separate from the content check below, so a CPU ad item of this
            // type is both broadcast and handled as an ad.
            ByteStringDecoder.decodeString(byteArrayOf(), 138) -> {
                val map = linkedMapOf<String, String>()
                map[SceneStringDecoder.decodeString(byteArrayOf(), 148)] = item.payload.toString()
                EventBroadcaster.broadcast(ByteStringDecoder.decodeString(byteArrayOf(), 59), map)
            }
        }

        val data = when (item) {
            is ActionMenuItem -> item.data
            is CpuAdFeedItem -> item.adData
            else -> null
        }
        // Returning here means the delegate never sees ad content. A null delegate leaves other
        // items unhandled.
        if (data is CpuAdContent) {
            data.impressionConsumer?.accept(view)
            data.cpuData.handleClick(view)
            return
        }
        delegate?.bind(item, view)
    }
}
