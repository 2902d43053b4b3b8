package app.logging

import app.kv.strings.StringDecoder
import app.ads.AdLogger

object AppLogger {
    val logger = AdLogger.create(
        StringDecoder.decode(byteArrayOf(), 54)
    )

    fun log(tag: String, message: String) {
        logger.info("$tag $message")
    }
}
