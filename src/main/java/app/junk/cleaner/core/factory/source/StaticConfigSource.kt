/*
 * Lets this package refer to FileCacheLoader by the name StaticConfigSource.
 */
package app.junk.cleaner.core.factory.source

typealias StaticConfigSource = app.cache.file.FileCacheLoader
