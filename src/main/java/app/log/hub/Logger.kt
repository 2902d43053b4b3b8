/*
 * Builds log records and sends them to the LogHub singleton: each level method joins name and
 * message with a comma and passes the matching Android priority and this logger's tag. Subclasses
 * change the label by overriding tag. The companion object is itself a Logger with the default
 * tag, so its bare calls and the LogLevel mapping log under that tag.
 */
package app.log.hub

import android.util.Log
import core.strings.StringDecoder

open class Logger {

    open val tag: String = StringDecoder.decode(byteArrayOf(), 17)

    val instance: Logger
        get() = this

    /**
     * Example: name "Feed" and message "loaded" become the record "Feed,loaded" at Log.ERROR.
     */
    open fun error(name: String, message: String, th: Throwable? = null) {
        LogHub.getInstance().onLog(Log.ERROR, tag, name + "," + message, null)
    }

    open fun debug(name: String, message: String, th: Throwable? = null) {
        LogHub.getInstance().onLog(Log.DEBUG, tag, name + "," + message, null)
    }

    open fun warn(name: String, message: String, th: Throwable? = null) {
        LogHub.getInstance().onLog(Log.WARN, tag, name + "," + message, null)
    }

    open fun info(name: String, message: String, th: Throwable? = null) {
        LogHub.getInstance().onLog(Log.INFO, tag, name + "," + message, null)
    }

    // Static forms: Logger.info(logger, name, message) logs through the given logger, Logger.info(name, message) through the default one.
    companion object : Logger() {
        fun error(logger: Logger, name: String, message: String, th: Throwable? = null) = logger.error(name, message, th)

        fun debug(logger: Logger, name: String, message: String, th: Throwable? = null) = logger.debug(name, message, th)

        fun warn(logger: Logger, name: String, message: String, th: Throwable? = null) = logger.warn(name, message, th)

        fun info(logger: Logger, name: String, message: String, th: Throwable? = null) = logger.info(name, message, th)

        /**
         * Same as info through the given logger.
         */
        fun log(logger: Logger, name: String, message: String, th: Throwable? = null) = logger.info(name, message, th)

        /**
         * ERROR, WARN and INFO map to their own levels; every other LogLevel value is logged as
         * debug.
         */
        fun log(level: app.news.core.ads.config.LogLevel, name: String, message: String) = when (level) {
            app.news.core.ads.config.LogLevel.ERROR -> error(name, message)
            app.news.core.ads.config.LogLevel.WARN -> warn(name, message)
            app.news.core.ads.config.LogLevel.INFO -> info(name, message)
            else -> debug(name, message)
        }
    }
}
