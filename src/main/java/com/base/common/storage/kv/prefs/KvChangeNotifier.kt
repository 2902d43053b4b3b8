package com.base.common.storage.kv.prefs

import common.lifecycle.EventLiveData

// Tells observers which stored key changed to which value.
object KvChangeNotifier {
    val changes = EventLiveData<Pair<String, Any?>>()

    fun notifyChanged(key: String, value: Any?) {
        changes.postValue(key to value)
    }
}
