/*
 * Holds a volatile value that get() returns at once, so updates made on other threads are seen.
 */
package app.base.core.lib.util.state

import app.framework.core.lib.util.async.AsyncResult

class MutableState<T>(@Volatile var value: T) : AsyncResult<T> {
    override fun get(): T = value

    fun update(newValue: T) {
        value = newValue
    }
}
