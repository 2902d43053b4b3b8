/*
 * AdLogger in this package is another name for app.ads.AdLogger, the same type.
 */
package app.base.common.core.log.ad

typealias AdLogger = app.ads.AdLogger
