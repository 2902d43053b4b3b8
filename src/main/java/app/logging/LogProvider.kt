package app.logging

import app.ads.AdLogger

object LogProvider {
    fun logger(): AdLogger.DispatchLogger = AdLogger.getLogger("scenes")
}
