/*
 * Lets this package refer to app.ads.AdLogger as LoggerFactory.
 */
package app.cache.debug

typealias LoggerFactory = app.ads.AdLogger
