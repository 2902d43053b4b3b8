package app.config2

import textcodec.ByteStringDecoder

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
