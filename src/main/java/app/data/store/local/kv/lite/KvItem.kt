package app.data.store.local.kv.lite

data class KvItem(val key: String, val value: String?)
