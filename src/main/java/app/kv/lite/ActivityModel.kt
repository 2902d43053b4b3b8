/*
 * Lets this package refer to KvItem by the name ActivityModel.
 */
package app.kv.lite

typealias ActivityModel = app.data.store.local.kv.lite.KvItem
