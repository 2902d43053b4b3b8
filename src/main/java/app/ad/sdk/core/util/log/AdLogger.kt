/*
 * Lets this package use the ad logger object under the same name.
 */
package app.ad.sdk.core.util.log

typealias AdLogger = app.ads.AdLogger
