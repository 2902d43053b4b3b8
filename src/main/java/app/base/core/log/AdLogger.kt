/*
 * AdLogger in this package is another name for app.ads.AdLogger, the same type.
 */
package app.base.core.log

typealias AdLogger = app.ads.AdLogger
