/*
 * create returns a lazy whose initializer runs under a lock, so threads racing for the first value
 * get one result.
 */
package common.util.concurrent.lazy

object LazyProvider {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}
