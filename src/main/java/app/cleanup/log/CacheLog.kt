@file:JvmName("CacheLog")

package app.cleanup.log

import app.ads.AdLogger
import app.kv.strings.StringDecoder

private val logger = AdLogger.LoggerFactory(StringDecoder.decodeString(byteArrayOf(), 162))

fun log(tag: String, message: String) {
    logger.log("$tag $message")
}
