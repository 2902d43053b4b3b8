/*
 * Adds verbose to Logger, which forwards the message to debug with no throwable.
 */
package app.sdk.base.common.log

import app.log.hub.Logger

fun Logger.verbose(name: String, message: String) = debug(name, message, null)
