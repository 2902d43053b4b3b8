/*
 * Makes the common KvItem class usable here unqualified, as the same type.
 */
package app.data.store.local.kv.lite

typealias KvItem = app.module.common.base.storage.kv.KvItem
