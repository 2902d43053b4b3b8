/*
 * CacheRequest is another name for app.kv.lite.KvEntity, the entry KvStore reads and writes.
 */
package app.base.common.lib.storage.kv

typealias CacheRequest = app.kv.lite.KvEntity
