package com.app.work.common

import app.cache.debug.EventBroadcaster

// Sends the background workers' events to analytics.
object MsgEventBus {
    fun send(event: String) = EventBroadcaster.broadcast(event)
}
