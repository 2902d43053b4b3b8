/*
 * AdLoggers is app.ads.AdLogger under a plural name, nothing more.
 */
package common.feature.main.core.logging.tagged

typealias AdLoggers = app.ads.AdLogger
