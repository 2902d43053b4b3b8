/*
 * Exposes the ads AdLogger under the name LoggerFactory in this package.
 */
package app.common.base.core.logging

typealias LoggerFactory = app.ads.AdLogger
