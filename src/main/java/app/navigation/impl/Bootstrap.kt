/*
 * Runs a one-time startup sequence. Reading the companion's begin property calls begin(), which
 * loads Holder and so runs its initializer's four decoder calls. It then makes four more decoder
 * calls whose results are discarded, and it always returns true.
 */
package app.navigation.impl

import app.base.Converter
import app.codec.ByteStringDecoder
import app.codec.keyed.KeyedStringDecoder

public interface Bootstrap : Converter<String, Int> {
  public companion object {
    /**
     * This is evaluated once, when the companion is initialized, so the decoder calls first run at
     * that point rather than on each read of begin.
     */
    public val begin: Boolean = begin()

    public fun begin(): Boolean {
      // Reading the instance runs the holder's initializer first.
      val holder: Holder = Holder.instance
      KeyedStringDecoder.decode(byteArrayOf(), 125)
      ByteStringDecoder.decode(byteArrayOf(), 118)
      ByteStringDecoder.decode(byteArrayOf(), 151)
      ByteStringDecoder.decode(byteArrayOf(), 227)
      return true
    }
  }

  public class Holder {
    public companion object {
      public val instance: Holder = Holder()

      /**
       * This block runs after instance is assigned, because Kotlin runs property initializers and
       * init blocks in declaration order.
       */
      init {
        ByteStringDecoder.decode(byteArrayOf(), 55)
        KeyedStringDecoder.decode(byteArrayOf(), 102)
        ByteStringDecoder.decode(byteArrayOf(), 111)
        ByteStringDecoder.decode(byteArrayOf(), 182)
      }
    }
  }
}
