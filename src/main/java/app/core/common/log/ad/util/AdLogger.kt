/*
 * Gives app.ads.AdLogger the same simple name in this ad log package.
 */
package app.core.common.log.ad.util

typealias AdLogger = app.ads.AdLogger
