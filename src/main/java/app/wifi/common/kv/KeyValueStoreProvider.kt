/*
 * instance is a Lazy that makes one provider on first access, and store fetches MMKV's default
 * instance on every read.
 */
package app.wifi.common.kv

import com.tencent.mmkv.MMKV

class KeyValueStoreProvider private constructor() {
    val store: MMKV
        get() = MMKV.defaultMMKV()

    companion object {
        val instance = lazy { KeyValueStoreProvider() }
    }
}
