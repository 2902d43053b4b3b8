/*
 * Makes MutableValue<T> here another name for androidx MutableLiveData<T>.
 */
package support.value

typealias MutableValue<T> = androidx.lifecycle.MutableLiveData<T>
