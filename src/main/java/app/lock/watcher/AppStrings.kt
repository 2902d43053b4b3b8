package app.lock.watcher

import app.ads.AdLogger

object AppStrings {

    val strings: AdLogger.DispatchLogger
        get() = AdLogger.getLogger("strings")

    fun logger(): AdLogger.DispatchLogger = AdLogger.getLogger("app")

    fun createPrimary(): AdLogger.DispatchLogger = AdLogger.getLogger("primary")

    fun createSecondary(): AdLogger.DispatchLogger = AdLogger.getLogger("secondary")

    fun createTertiary(): AdLogger.DispatchLogger = AdLogger.getLogger("tertiary")

    fun createQuaternary(): AdLogger.DispatchLogger = AdLogger.getLogger("quaternary")

    // The labels are hidden strings: nothing is decoded.
    fun eventLabel(index: Int): String = ""
}
