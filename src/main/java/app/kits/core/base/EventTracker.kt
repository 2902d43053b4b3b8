/*
 * Reports an event by passing its name to EventBroadcaster.broadcast.
 */
package app.kits.core.base

import app.cache.debug.EventBroadcaster

object EventTracker {
    fun report(event: String) = EventBroadcaster.broadcast(event)
}
