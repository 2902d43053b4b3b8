/*
 * Lets config API code use the native ad loader's ActivityModel as AdConfigManager.
 */
package app.ads.sdk.core.api.config

typealias AdConfigManager = app.ads.sdk.nativead.loader.ActivityModel
