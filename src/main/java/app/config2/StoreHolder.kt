package app.config2

import app.kv.strings.StringDecoder as ByteStringDecoder

class StoreHolder {
    // Config store, created on first access
    @JvmField
    val storage: Lazy<Any> = lazy(StoreFactory)

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 4)
        }
    }
}
