/*
 * Keeps the most recent events in memory and writes each to logcat. Every entry point, including
 * WinMsgCountCommand and the EventSink callback, ends in broadcast, which copies the params,
 * timestamps the event, stores it in a deque of at most 200 and logs it. events returns a copy
 * taken under the same lock.
 */
package app.cache.debug

import android.util.Log
import app.kv.strings.EventSink
import java.util.ArrayDeque

object EventBroadcaster : EventSink {

    class Event(val name: String, val params: Map<String, Any?>, val time: Long)

    private const val TAG = "EventBroadcaster"
    private const val MAX_EVENTS = 200

    private val recent = ArrayDeque<Event>()

    val shared: EventBroadcaster
        get() = this

    val instance: EventBroadcaster
        get() = this

    val events: List<Event>
        get() = synchronized(recent) { recent.toList() }

    fun broadcast(event: String, params: Map<String, Any?>? = null) {
        // The copy keeps later changes to the caller's map out of the stored event; null params
        // become an empty map.
        val kept = Event(event, params?.toMap() ?: emptyMap(), System.currentTimeMillis())
        synchronized(recent) {
            // Oldest out first: with 200 stored, the 201st event evicts the first, leaving 200.
            if (recent.size >= MAX_EVENTS) recent.removeFirst()
            recent.addLast(kept)
        }
        // Logged outside the lock: "open" alone without params, else like "open {label=x}".
        Log.i(TAG, if (kept.params.isEmpty()) event else "$event ${kept.params}")
    }

    override fun receiveEvent(name: String, params: Map<String, Any?>) = broadcast(name, params)

    /**
     * The label travels as the single param "label"; logEventWithParam passes its paramName as
     * that label.
     */
    fun broadcastEvent(event: String, label: String) = broadcast(event, mapOf("label" to label))

    fun logEventWithParam(eventName: String, paramName: String) = broadcastEvent(eventName, paramName)

    fun post(event: String, params: Map<String, Any?>? = null) = broadcast(event, params)

    fun send(event: String, params: Map<String, Any?>? = null) = broadcast(event, params)

    fun track(event: String, params: Map<String, Any?>? = null) = broadcast(event, params)

    fun report(event: String, params: Map<String, Any?>? = null) = broadcast(event, params)

    fun log(event: String, params: Map<String, Any?>? = null) = broadcast(event, params)

    fun dispatch(event: String, params: Map<String, Any?>? = null) = broadcast(event, params)

    fun sendEvent(event: String, params: Map<String, Any?>? = null) = broadcast(event, params)

    fun logEvent(event: String, params: Map<String, Any?>? = null) = broadcast(event, params)

    /**
     * A null event name is stored as an empty string.
     */
    fun logEvent(event: String?, label: String) = broadcastEvent(event.orEmpty(), label)

    fun trackEvent(event: String, params: Map<String, Any?>? = null) = broadcast(event, params)

    fun notifyEvent(event: String, params: Map<String, Any?>? = null) = broadcast(event, params)

    fun broadcastAction(event: String) = broadcast(event)

    val ZERO: EventBroadcaster
        get() = this

    fun onEvent(event: String, label: String) = broadcastEvent(event, label)

    fun logScreen(screen: String) = broadcast(screen)

    object WinMsgCountCommand : EventSink {
        fun execute(event: String) = broadcast(event)

        override fun receiveEvent(name: String, params: Map<String, Any?>) = broadcast(name, params)
    }
}
