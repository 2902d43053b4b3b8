/*
 * Makes the ads AdLogger reachable from this support log package.
 */
package app.common.base.lang.support.log

typealias AdLogger = app.ads.AdLogger
