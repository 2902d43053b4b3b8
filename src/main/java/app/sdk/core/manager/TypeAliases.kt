/*
 * Lets this package write AdManager for ad.cache.loader.AdCacheManager.
 */
package app.sdk.core.manager

typealias AdManager = ad.cache.loader.AdCacheManager
