/*
 * Wraps one shared AdLogger, created on first access, and writes each message as one tag-prefixed
 * info line.
 */
package app.logging

import com.guard.text.codec.core.StringDecoder
import com.kit.log.core.impl.platform.AdLogger

object AppLogger {
    val logger = AdLogger.create(
        StringDecoder.decode(byteArrayOf(), 54)
    )

    fun log(tag: String, message: String) {
        logger.info("$tag $message")
    }
}
