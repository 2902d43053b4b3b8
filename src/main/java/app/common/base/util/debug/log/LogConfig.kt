package app.common.base.util.debug.log

import app.cache.debug.AppProxy

// Which log levels are written: levels from minLevel up, and every level in debug mode.
object LogConfig {

    @JvmField
    var minLevel = 2

    @JvmStatic
    fun isLoggable(level: Int): Boolean = level >= minLevel || AppProxy.isDebugMode()

    @JvmStatic
    fun isEnabled(level: Int): Boolean = isLoggable(level)
}
