/*
 * Gives app.ads.AdLogger the same simple name in this lib log package.
 */
package app.core.common.lib.log.util

typealias AdLogger = app.ads.AdLogger
