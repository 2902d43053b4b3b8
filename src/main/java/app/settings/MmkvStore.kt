package app.settings

import app.core.text.StringDecoder.ByteStringDecoder.SceneStringDecoder
import com.tencent.mmkv.MMKV
import core.codec.ByteStringDecoder

// Settings kept in the default MMKV instance, shared through a lazily created singleton.
class MmkvStore private constructor() {
  companion object {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still construct only
     * one store.
     */
    val instance: MmkvStore by lazy { MmkvStore() }
  }
  @JvmField
  val kv: MMKV = MMKV.defaultMMKV()
  /**
   * An absent key yields false here, and the long readers below fall back to 0L in the same way.
   */
  fun readBoolean(): Boolean = kv.decodeBool(SceneStringDecoder.decode(byteArrayOf(), 55), false)
  fun readLongValue(): Long = kv.decodeLong(SceneStringDecoder.decode(byteArrayOf(), 174), 0L)
  fun writeLongValue(millis: Long) {
    kv.encode(ByteStringDecoder.decode(byteArrayOf(), 131), millis)
  }
  fun readCachedLong(): Long = kv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 10), 0L)
  fun writeCachedLong(value: Long) {
    kv.encode(ByteStringDecoder.decode(byteArrayOf(), 170), value)
  }
  /**
   * Each writer stores its value under a key that is decoded at call time, not cached in a field.
   */
  fun writeSavedLong(millis: Long) {
    kv.encode(ByteStringDecoder.decode(byteArrayOf(), 198), millis)
  }
}
