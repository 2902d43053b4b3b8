/*
 * Makes the ads AdLogger reachable from this api factory package.
 */
package app.common.logging.core.api.factory

typealias AdLogger = app.ads.AdLogger
