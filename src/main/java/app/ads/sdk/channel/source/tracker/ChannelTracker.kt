/*
 * Keeps one process-wide count of prepare calls and broadcasts the new total after each one.
 */
package app.ads.sdk.channel.source.tracker

import app.cache.debug.EventBroadcaster

// Counts the channel popup attempts and reports each one.
class ChannelTracker private constructor() {
    @Volatile
    var prepared: Int = 0
        private set

    fun prepare() {
        prepared++
        EventBroadcaster.broadcast(EVENT_PREPARE, mapOf("count" to prepared))
    }

    companion object {
        const val EVENT_PREPARE = "channel_prepare"

        /**
         * Created on first use. The default lazy lock makes sure only one instance is built.
         */
        private val shared by lazy { ChannelTracker() }

        fun getInstance(): ChannelTracker = shared
    }
}
