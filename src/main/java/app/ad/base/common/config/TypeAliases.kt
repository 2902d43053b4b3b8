/*
 * Gives the native-ad loader's model class a name in this package.
 */
package app.ad.base.common.config

typealias AdConfigProvider = app.ads.sdk.nativead.loader.ActivityModel
