/*
 * Gives the cache's load task type a name in this package.
 */
package app.ad.core.load.pool.cache

typealias CacheLoadTask = ad.cache.loader.AdLoadTask
