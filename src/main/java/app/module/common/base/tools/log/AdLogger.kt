/*
 * Exposes app.ads.AdLogger under this package as AdLogger.
 */
package app.module.common.base.tools.log

typealias AdLogger = app.ads.AdLogger
