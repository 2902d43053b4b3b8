/*
 * Makes common.lifecycle.EventLiveData available as arch.lifecycle.EventLiveData, keeping its type
 * parameter.
 */
package arch.lifecycle

typealias EventLiveData<T> = common.lifecycle.EventLiveData<T>
