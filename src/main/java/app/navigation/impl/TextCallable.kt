/*
 * Supplies CacheSettings' default name by decoding a fixed two-byte array on each call.
 */
package app.navigation.impl

import app.codec.ByteStringDecoder
import java.util.concurrent.Callable

public object TextCallable : Callable<String> {
  public override fun call(): String = ByteStringDecoder.decode(byteArrayOf(59, 74), 74)
}
