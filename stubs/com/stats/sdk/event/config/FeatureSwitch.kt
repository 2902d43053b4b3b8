// Stands in for the stats SDK's feature switch (not served): on while the app proxy has started.
package com.stats.sdk.event.config

import app.cache.debug.AppProxy

object FeatureSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = AppProxy.isStarted()
}
