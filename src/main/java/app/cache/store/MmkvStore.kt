/*
 * Holds one lazily created store whose mmkv field is MMKV's default instance, shared through
 * instance.
 */
package app.cache.store

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    val mmkv = MMKV.defaultMMKV()

    companion object {
        private val instanceLazy = lazy { MmkvStore() }
        val instance by instanceLazy
    }

}
