// Stands in for the SDK core's event reporter (not served): reports go to the app's event log.
package com.sdk.core.api

import app.cache.debug.EventBroadcaster

object EventReporter {
    @JvmStatic
    fun report(event: String) = EventBroadcaster.report(event)
}
