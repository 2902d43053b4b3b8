/*
 * Gives app.ads.AdLogger the same simple name in this log util package.
 */
package app.core.base.common.log.util

typealias AdLogger = app.ads.AdLogger
