/*
 * Makes CacheReader<Any, Any> reachable as CacheTransformer in this package.
 */
package app.reward.game.award.cache

typealias CacheTransformer = app.net.cache.CacheReader<Any, Any>
