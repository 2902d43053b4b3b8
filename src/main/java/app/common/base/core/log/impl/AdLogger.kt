/*
 * Makes the ads AdLogger reachable from this log impl package.
 */
package app.common.base.core.log.impl

typealias AdLogger = app.ads.AdLogger
