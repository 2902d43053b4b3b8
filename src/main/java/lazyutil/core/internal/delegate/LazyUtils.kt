/*
 * Creates a Kotlin Lazy whose initializer runs under a lock, so threads racing on the first read
 * all see one value.
 */
package lazyutil.core.internal.delegate

object LazyUtils {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}
