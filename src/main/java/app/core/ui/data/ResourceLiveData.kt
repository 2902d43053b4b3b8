/*
 * LiveData of Resource states, so observers receive data together with its loading, empty or error
 * status.
 */
package app.core.ui.data

import androidx.lifecycle.MutableLiveData

class ResourceLiveData<T> : MutableLiveData<Resource<T>>()
