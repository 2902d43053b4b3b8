/*
 * Joins each tag and message with a space and passes the result to one file-level logger.
 */
@file:JvmName("CacheLog")

package app.cleanup.log

import adkit.core.util.log.AdLogger
import common.ByteStringDecoder.StringDecoder

private val logger = AdLogger.LoggerFactory(StringDecoder.decodeString(byteArrayOf(), 162))

fun log(tag: String, message: String) {
    logger.log("$tag $message")
}
