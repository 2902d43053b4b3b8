/*
 * Forwards each reported event and its string parameters unchanged to EventBroadcaster.broadcast.
 */
package app.web.stat.report

import app.cache.debug.EventBroadcaster

object EventReporter {
    fun report(event: String, params: Map<String, String>) = EventBroadcaster.broadcast(event, params)
}
