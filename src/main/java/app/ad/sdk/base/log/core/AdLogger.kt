/*
 * Lets this package use the ad logger object under the same name.
 */
package app.ad.sdk.base.log.core

typealias AdLogger = app.ads.AdLogger
