/*
 * Gives the dispatch logger a warning call that formats with String.format before it is passed to
 * warn.
 */
package app.ads.sdk.channel.source.fetch

import app.ads.AdLogger

internal fun AdLogger.DispatchLogger.warnFormat(format: String, vararg args: Any?) = warn(String.format(format, *args))
