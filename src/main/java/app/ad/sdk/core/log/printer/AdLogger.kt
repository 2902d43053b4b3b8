/*
 * Lets this package use the ad logger object under the same name.
 */
package app.ad.sdk.core.log.printer

typealias AdLogger = app.ads.AdLogger
