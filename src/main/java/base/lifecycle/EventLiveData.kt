/*
 * base.lifecycle.EventLiveData<T> is common.lifecycle.EventLiveData<T>, with the same T.
 */
package base.lifecycle

typealias EventLiveData<T> = common.lifecycle.EventLiveData<T>
