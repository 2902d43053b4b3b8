/*
 * Another createLazy over Kotlin's lazy: first access computes the value, and later accesses reuse
 * it.
 */
package common.util.lazy.factory

fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
