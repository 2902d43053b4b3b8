/*
 * LoggerFactory is another name for app.ads.AdLogger, not a separate factory type.
 */
package app.base.core.lib.log.factory

typealias LoggerFactory = app.ads.AdLogger
