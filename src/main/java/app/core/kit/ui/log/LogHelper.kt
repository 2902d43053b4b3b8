/*
 * Sends debug, info and warning messages through one shared AdLogger, joining the tag and message
 * with a single space before each call.
 */
package app.core.kit.ui.log

import app.common.base.lib.support.logging.AdLogger

/**
 * Wrapper that logs a tag and a message through one shared logger.
 */
object LogHelper {
    @JvmField
    val logger = AdLogger.create(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 163))

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        logger.warning("$tag $message")
    }

    @JvmStatic
    fun d(tag: String, message: String) = logDebug(tag, message)
}
