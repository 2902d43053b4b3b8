package app.storage

import com.tencent.mmkv.MMKV

class KvStore {
    companion object KvStoreCompanion {
        val lazy: Lazy<KvStore> = lazy { KvStore() }

        fun getInstance(): KvStore = lazy.value
    }
    val mmkv: MMKV = MMKV.defaultMMKV()
}
