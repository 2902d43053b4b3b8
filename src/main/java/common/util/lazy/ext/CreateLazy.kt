/*
 * createLazy is Kotlin's default synchronized lazy, computed once on first access.
 */
package common.util.lazy.ext

fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
