/*
 * Makes EventLiveData<T> here the same type as common.lifecycle.EventLiveData<T>.
 */
package support.lifecycle

typealias EventLiveData<T> = common.lifecycle.EventLiveData<T>
