/*
 * Forwards host and range text, joined by a single space, to one shared AdLogger, with alias
 * methods mapped onto either a debug or an error level.
 */
package app.net.probe

import app.ad.sdk.base.log.core.AdLogger
import app.text.decode.core.impl.StringDecoder

object ProbeLog {

    /**
     * Created once when ProbeLog is first loaded and shared by every method.
     */
    @JvmField
    val logger = AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 206))

    @JvmStatic
    fun debug(host: String, range: String) {
        logger.d("$host $range")
    }

    @JvmStatic
    fun error(host: String, range: String) {
        logger.e("$host $range")
    }

    @JvmStatic
    fun d(host: String, range: String) = debug(host, range)

    @JvmStatic
    fun i(host: String, range: String) = debug(host, range)

    @JvmStatic
    fun log(host: String, range: String) = debug(host, range)

    @JvmStatic
    fun debugGroup(host: String, range: String) = debug(host, range)

    /**
     * w logs at the error level, not at a separate warning level.
     */
    @JvmStatic
    fun w(host: String, range: String) = error(host, range)

    @JvmStatic
    fun e(host: String, range: String) = error(host, range)
}
