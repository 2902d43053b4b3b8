package app.common.base.lang.support.observable

import app.framework.core.lib.util.async.AsyncResult

// A value that is set later; get() gives the latest one.
class ObservableValue<T>(@Volatile private var value: T) : AsyncResult<T> {
    override fun get(): T = value

    fun update(newValue: T) {
        value = newValue
    }
}
