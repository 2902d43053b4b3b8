/*
 * Makes app.ads.AdLogger reachable under the same name in this package.
 */
package app.platform.logging.core.internal.log

typealias AdLogger = app.ads.AdLogger
