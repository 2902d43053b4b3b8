/*
 * AdLogger in this package is app.ads.AdLogger under another package path.
 */
package base.app.core.common.log.util

typealias AdLogger = app.ads.AdLogger
