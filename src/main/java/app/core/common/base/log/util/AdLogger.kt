/*
 * Gives app.ads.AdLogger the same simple name in this base log package.
 */
package app.core.common.base.log.util

typealias AdLogger = app.ads.AdLogger
