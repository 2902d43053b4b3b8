/*
 * Makes EventLiveData<T> here the same type as common.lifecycle.EventLiveData<T>.
 */
package support.live

typealias EventLiveData<T> = common.lifecycle.EventLiveData<T>
