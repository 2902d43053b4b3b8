/*
 * A MutableLiveData whose set, and its synonyms put, emit, update, push and send, apply at once on
 * the main thread and post otherwise. post always posts.
 */
package common.lifecycle

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class EventLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    // Sets at once on the main thread, posts from any other.
    fun set(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun put(value: T) = set(value)

    fun emit(value: T) = set(value)

    fun update(value: T) = set(value)

    fun push(value: T) = set(value)

    fun send(value: T) = set(value)

    fun post(value: T) = postValue(value)

    fun currentValue(): T? = value

    /**
     * observeForever keeps the observer registered until removeObserver is called.
     */
    fun observe(observer: Observer<in T>) = observeForever(observer)
}
