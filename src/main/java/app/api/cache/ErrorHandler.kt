/*
 * Prints a failed request's stack trace and writes one AdLogger entry whose second argument is
 * Unit's text.
 */
package app.api.cache

import app.base.common.lib.log.logger.AdLogger
import support.text.TextDecoder

object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        AdLogger.log(
            TextDecoder.decode(byteArrayOf(), 159),
            Unit.toString()
        )
    }
}
