/*
 * Writes and reads integers in the default MMKV store through a lazily created singleton. loadInt
 * returns 0 when its key holds nothing.
 */
package app.storage2

import com.tencent.mmkv.MMKV
import shared.codec.ByteStringDecoder

class MmkvStore {
    private val kv: MMKV = MMKV.defaultMMKV()

    fun saveInt(num: Int) {
        kv.encode(ByteStringDecoder.decode(byteArrayOf(), 48), num)
    }

    fun loadInt(): Int = kv.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 144), 0)

    companion object {
        val instance by lazy { MmkvStore() }
    }
}
