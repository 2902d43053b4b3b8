/*
 * Sends a message to the AdTag method matching this level, with no throwable. The when covers
 * every constant, so it needs no else branch.
 */
package app.ad.base.common.log

import ad.loader.request.AdTag
import app.ad.base.common.config.LogLevel

fun LogLevel.log(tag: String, msg: String) = when (this) {
    LogLevel.DEBUG -> AdTag.debug(tag, msg, null)
    LogLevel.INFO -> AdTag.info(tag, msg, null)
    LogLevel.WARN -> AdTag.warn(tag, msg, null)
    LogLevel.ERROR -> AdTag.error(tag, msg, null)
}
