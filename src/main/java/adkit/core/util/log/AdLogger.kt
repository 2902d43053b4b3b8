/*
 * Lets this package use the ad logger object under the same name.
 */
package adkit.core.util.log

typealias AdLogger = app.ads.AdLogger
