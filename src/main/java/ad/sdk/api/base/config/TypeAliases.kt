/*
 * Makes the native-ad loader's model class visible under this package.
 */
package ad.sdk.api.base.config

typealias ActivityModel = app.ads.sdk.nativead.loader.ActivityModel
