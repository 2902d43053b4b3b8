/*
 * Lets this package use the ad logger object under the same name.
 */
package app.ad.core.base.util.log

typealias AdLogger = app.ads.AdLogger
