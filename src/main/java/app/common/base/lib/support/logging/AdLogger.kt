/*
 * Makes the ads AdLogger reachable from this support logging package.
 */
package app.common.base.lib.support.logging

typealias AdLogger = app.ads.AdLogger
