/*
 * Lets this package refer to the storage KvStore without importing it.
 */
package app.cache.store2

typealias KvStore = app.storage.KvStore
