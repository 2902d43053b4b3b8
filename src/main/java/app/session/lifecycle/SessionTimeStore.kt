/*
 * Persists a single Long timestamp in the default MMKV instance through a lazily created
 * singleton; getTimestamp returns 0 when nothing has been stored.
 */
package app.session.lifecycle

import app.security.strings.codec.impl.ByteStringDecoder
import com.tencent.mmkv.MMKV
import lazyutil.core.internal.delegate.LazyUtils
import stringcodec.runtime.StringDecoder

class SessionTimeStore private constructor() {
    /**
     * MMKV must already be initialized when instance is first read, since the store is fetched at
     * construction.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun setTimestamp(timestamps: Long) {
        mmkv.encode(StringDecoder.decodeString(byteArrayOf(), 30), timestamps)
    }

 fun getTimestamp(): Long = mmkv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 49), 0L)

    companion object {
        private val storeHolder = LazyUtils.create { SessionTimeStore() }

        val instance: SessionTimeStore get() = storeHolder.value
    }
}
