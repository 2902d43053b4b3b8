package app.common.base.core.kv.lite

// One stored key-value entry.
class ActivityModel(val key: String, val value: String)
