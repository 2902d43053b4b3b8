/*
 * Lets this package refer to MetricsUtil by the name CallProxy.
 */
package app.guard.runtime.calls

typealias CallProxy = app.support.res.display.MetricsUtil
