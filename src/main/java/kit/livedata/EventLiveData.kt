/*
 * Makes common.lifecycle.EventLiveData usable here as EventLiveData, keeping its type parameter.
 */
package kit.livedata

typealias EventLiveData<T> = common.lifecycle.EventLiveData<T>
