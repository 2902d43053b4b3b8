/*
 * AdLogger in this package is another name for app.ads.AdLogger, the same type.
 */
package app.base.common.util.log.core

typealias AdLogger = app.ads.AdLogger
