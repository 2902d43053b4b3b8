/*
 * common.livedata reaches the common.lifecycle EventLiveData through this alias, with the same
 * type parameter.
 */
package common.livedata

typealias EventLiveData<T> = common.lifecycle.EventLiveData<T>
