package app.config.asset

import app.cache.debug.AppProxy

// The channel the app was packaged for, as the app registered it at start.
class AssetConfig {
    fun read(): String = AppProxy.channel()
}
