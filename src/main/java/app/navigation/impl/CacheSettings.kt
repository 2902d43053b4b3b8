/*
 * Holds an immutable group of settings (three flags, a target pair and three Callable providers)
 * with value-based equality, hashing and a text form. Only target and typeProvider must be
 * supplied. The logger provider defaults to ValueCallable and the name provider to TextCallable.
 * Providers compare by their own equals, so instances that both use the singleton defaults match
 * there.
 */
package app.navigation.impl

import app.ads.AdLogger
import app.codec.ByteStringDecoder
import app.codec.builder.BuilderStringDecoder
import app.codec.keyed.KeyedStringDecoder
import java.util.concurrent.Callable

public class CacheSettings public constructor(
  public val verbose: Boolean = false,
  public val target: IntPair,
  public val typeProvider: Callable<Class<*>>,
  public val valueProvider: Callable<AdLogger.DispatchLogger> = ValueCallable,
  public val active: Boolean = false,
  public val cached: Boolean = false,
  public val nameProvider: Callable<String> = TextCallable
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other is CacheSettings) {
      // Equality needs all seven properties to match. A null argument, or one that is not a
      // CacheSettings, falls through to false.
      if (verbose == other.verbose && target == other.target && typeProvider == other.typeProvider && valueProvider == other.valueProvider && active == other.active && cached == other.cached && nameProvider == other.nameProvider) return true
    }

    return false
  }

  public override fun hashCode(): Int {
    // Folds the same seven properties as equals, in declaration order, with a multiplier of 31 and
    // booleans counted as 1 or 0. For example, verbose=true starts the sum at 1, which becomes 31
    // before target's hash is added.
    return (((((((if (verbose) 1 else 0) * 31 + target.hashCode()) * 31 + typeProvider.hashCode()) * 31 + valueProvider.hashCode()) * 31 + (if (active) 1 else 0)) * 31 + (if (cached) 1 else 0)) * 31 + nameProvider.hashCode())
  }

  public override fun toString(): String {
    val builder: StringBuilder = StringBuilder().append(KeyedStringDecoder.decode(byteArrayOf(), 189)).append(verbose).append(ByteStringDecoder.decode(byteArrayOf(), 147)).append(target).append(ByteStringDecoder.decode(byteArrayOf(), 249)).append(typeProvider).append(ByteStringDecoder.decode(byteArrayOf(), 118)).append(valueProvider).append(KeyedStringDecoder.decode(byteArrayOf(), 3)).append(active).append(KeyedStringDecoder.decode(byteArrayOf(), 231)).append(cached).append(KeyedStringDecoder.decode(byteArrayOf(), 214)).append(nameProvider)
    // Completes the text by passing the builder, a one-byte array and a key to
    // BuilderStringDecoder, and returns its result.
    return BuilderStringDecoder.appendAndBuild(byteArrayOf(-17), 198, builder)
  }
}
