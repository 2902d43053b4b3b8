/*
 * Makes app.ads.AdLogger available in this package as AdLogger.
 */
package app.framework.core.lib.util.log

typealias AdLogger = app.ads.AdLogger
