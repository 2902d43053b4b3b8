/*
 * Gives the native-ad loader's model class a name in this package.
 */
package ad.config

typealias AdConfigManager = app.ads.sdk.nativead.loader.ActivityModel
