/*
 * Lets this package refer to app.module.registry.BaseModule as PageCacheDatabase.
 */
package app.cache.db

typealias PageCacheDatabase = app.module.registry.BaseModule
