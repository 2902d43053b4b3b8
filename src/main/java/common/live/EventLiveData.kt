/*
 * EventLiveData in common.live is the common.lifecycle class, generic as there.
 */
package common.live

typealias EventLiveData<T> = common.lifecycle.EventLiveData<T>
