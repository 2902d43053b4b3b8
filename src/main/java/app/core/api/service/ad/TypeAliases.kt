/*
 * Gives the AdLoader class the name SdkLoader here, and gives app.ad.core.AdLog the same name.
 */
package app.core.api.service.ad

typealias SdkLoader = ad.loader.request.AdLoader

typealias AdLog = app.ad.core.AdLog
