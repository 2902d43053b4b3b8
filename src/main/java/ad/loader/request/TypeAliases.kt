/*
 * Gives the native-ad loader's model class a second name in this package.
 */
package ad.loader.request

typealias NativeAdConfig = app.ads.sdk.nativead.loader.ActivityModel
