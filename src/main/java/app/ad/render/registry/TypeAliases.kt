/*
 * Names the ad cache manager AdManager within this package.
 */
package app.ad.render.registry

typealias AdManager = ad.cache.loader.AdCacheManager
