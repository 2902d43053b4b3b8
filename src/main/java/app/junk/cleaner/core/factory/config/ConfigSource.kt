/*
 * Lets this package refer to PageSource by the name ConfigSource.
 */
package app.junk.cleaner.core.factory.config

typealias ConfigSource = app.cache.source.PageSource
