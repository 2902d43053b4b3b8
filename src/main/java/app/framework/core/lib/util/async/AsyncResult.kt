/*
 * Declares a single-method interface whose get returns a value of type T.
 */
package app.framework.core.lib.util.async

interface AsyncResult<T> {
    fun get(): T
}
