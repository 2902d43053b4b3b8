/*
 * Lets this package use the ad logger object under the same name.
 */
package app.ad.log

typealias AdLogger = app.ads.AdLogger
