/*
 * Writes info and warning messages to one AdLogger with the source appended after a space, so "x"
 * and "Main" log "x Main".
 */
package app.core.util

import app.ad.log.AdLogger
import oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0

object ReportLogger {
  val instance: ReportLogger
    get() = this

  val logger = AdLogger.getLogger(o0OOooO0(byteArrayOf(), 89))

  fun logInfo(message: String, source: String) {
    logger.info("$message $source")
  }

  fun logWarning(message: String, source: String) {
    logger.warn("$message $source")
  }
}
