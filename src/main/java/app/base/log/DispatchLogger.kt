/*
 * Lets this package refer to the nested app.ads.AdLogger.DispatchLogger as DispatchLogger.
 */
package app.base.log

typealias DispatchLogger = app.ads.AdLogger.DispatchLogger
