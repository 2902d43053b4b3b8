/*
 * Makes the loader's FileScanner reachable under the name CacheScanner in this package.
 */
package app.cache.loader

typealias CacheScanner = app.cache.loader.FileScanner
