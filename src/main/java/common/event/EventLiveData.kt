/*
 * Makes common.lifecycle.EventLiveData usable from this package, keeping its type parameter.
 */
package common.event

typealias EventLiveData<T> = common.lifecycle.EventLiveData<T>
