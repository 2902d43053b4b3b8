/*
 * AdLogger in this package is another name for app.ads.AdLogger, the same type.
 */
package app.base.common.lib.log.logger

typealias AdLogger = app.ads.AdLogger
