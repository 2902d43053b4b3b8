package app.module.common.base.storage.kv

// One stored key-value entry: its key and the text stored under it.
class KvItem(val key: String, val type: String?)
