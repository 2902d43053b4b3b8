/*
 * Makes the ads AdLogger reachable from this util log package.
 */
package app.common.base.lib.util.log

typealias AdLogger = app.ads.AdLogger
