/*
 * MutableValue<T> is common.lifecycle.EventLiveData<T>, with its main-thread-aware set.
 */
package core.state

typealias MutableValue<T> = common.lifecycle.EventLiveData<T>
