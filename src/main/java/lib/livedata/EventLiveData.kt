/*
 * Makes common.lifecycle.EventLiveData usable here as EventLiveData.
 */
package lib.livedata

typealias EventLiveData<T> = common.lifecycle.EventLiveData<T>
