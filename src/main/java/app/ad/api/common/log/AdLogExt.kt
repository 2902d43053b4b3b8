/*
 * Adds writeLog on the log object, which forwards the tag and message to info.
 */
package app.ad.api.common.log

import app.ad.core.AdLog

fun AdLog.writeLog(tag: String, msg: String) = info(tag, msg)
