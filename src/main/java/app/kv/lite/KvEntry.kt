/*
 * Lets callers name KvEntity as KvEntry.
 */
package app.kv.lite

typealias KvEntry = KvEntity
