package app.quavilor.data

import com.tencent.mmkv.MMKV

// The new-user guide's saved values.
class QuavilorStore private constructor() {
    val kv: MMKV
        get() = MMKV.defaultMMKV()

    companion object {
        private val store by lazy { QuavilorStore() }

        fun getInstance(): QuavilorStore = store
    }
}
