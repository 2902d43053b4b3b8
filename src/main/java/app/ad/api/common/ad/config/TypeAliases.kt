/*
 * Gives the native-ad loader's model class a name in this package.
 */
package app.ad.api.common.ad.config

typealias AdPlacementProvider = app.ads.sdk.nativead.loader.ActivityModel
