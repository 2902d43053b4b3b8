/*
 * Gives the ad log object a name in this package.
 */
package app.ad.api.common.ad

typealias AdLog = app.ad.core.AdLog
