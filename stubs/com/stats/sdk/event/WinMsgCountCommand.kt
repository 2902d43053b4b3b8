// Stands in for the stats SDK's win-message counter (not served): each tracked event goes to the app's event log.
package com.stats.sdk.event

import app.cache.debug.EventBroadcaster

object WinMsgCountCommand {
    @JvmStatic
    fun track(event: String) = EventBroadcaster.WinMsgCountCommand.execute(event)
}
