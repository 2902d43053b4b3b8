/*
 * Sends a named event: EventBridge builds the parameter collection from the event, the event is
 * also stored under a decoded key, and the result goes out with the shared EventBroadcaster.
 */
package app.context

import android.content.Context
import app.base.di.baseAppComponent
import app.cache.debug.EventBroadcaster
import app.util.events.bridge.EventBridge
import shared.text.ByteStringDecoder

object AppEventSender {

    private val context: Context
        get() = baseAppComponent.appContext

    // Builds the event parameters and hands them to the shared broadcaster.
    fun sendEvent(event: String) {
        val data = EventBridge.paramsOf(byteArrayOf(), 22, event)
        data[ByteStringDecoder.decode(byteArrayOf(), 210)] = event
        val broadcaster = EventBroadcaster.shared
        EventBridge.send(byteArrayOf(), 119, broadcaster, data)
    }
}
