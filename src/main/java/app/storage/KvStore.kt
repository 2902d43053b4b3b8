package app.storage

import com.tencent.mmkv.MMKV

class KvStore {
    companion object KvStoreCompanion {
        val lazy: Lazy<KvStore> = lazy { KvStore() }
    }
    val mmkv: MMKV = MMKV.defaultMMKV()
}
