// Stands in for the SDK core's app status (not served): active while the app proxy has started.
package com.sdk.core.api

import app.cache.debug.AppProxy

object AppStatus {
    @JvmStatic
    fun isActive(): Boolean = AppProxy.isStarted()
}
