@file:JvmName("EventReporter")

package app.share.ui

import app.cache.debug.EventBroadcaster
import app.strings.calls.bridge.EncodedCalls
import app.strings.codec.runtime.core.StringDecoder
import support.text.TextDecoder

fun logEvent(eventCode: Int) {
    // Reports an event for the given code, with its name also added as a parameter
    val eventLabel = getEventName(eventCode)
    val eventDetails = EncodedCalls.newParams(byteArrayOf(), 255, eventLabel)
    eventDetails.put(StringDecoder.decode(byteArrayOf(), 78), eventLabel)
    EncodedCalls.send(byteArrayOf(), 235, EventBroadcaster.shared, eventDetails)
}

fun getEventName(eventCode: Int): String {
    // Maps an event code to an event name
    when (eventCode) {
        2 -> {
            // Returns the name for event code 2
            return TextDecoder.decode(byteArrayOf(), 213)
        }

        4 -> {
            // Returns the name for event code 4
            return TextDecoder.decode(byteArrayOf(), 215)
        }

        else -> {
            // Returns a default event name for other codes
            return TextDecoder.decode(byteArrayOf(), 94)
        }
    }
}
