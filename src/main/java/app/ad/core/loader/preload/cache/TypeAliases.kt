/*
 * Names the ad cache manager AdManager within this package.
 */
package app.ad.core.loader.preload.cache

typealias AdManager = ad.cache.loader.AdCacheManager
