package app.ad.flow.base

import app.cache.debug.EventBroadcaster

// Reports this event name with the flow's parameters.
fun String.anyLog(params: Map<String, Any?>) = EventBroadcaster.broadcast(this, params)
