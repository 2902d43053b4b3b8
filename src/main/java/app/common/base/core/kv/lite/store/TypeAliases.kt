/*
 * Makes the storage KvStore reachable from this kv lite store package.
 */
package app.common.base.core.kv.lite.store

typealias KvStore = app.storage.KvStore
