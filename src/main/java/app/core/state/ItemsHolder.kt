package app.core.state

import androidx.lifecycle.MutableLiveData

// A list's content: the items loaded, or an error with what was there before.
sealed class ItemsHolder<T>(val items: T?) {
    class Success<T>(items: T) : ItemsHolder<T>(items)

    class Error<T>(val message: String, items: T?) : ItemsHolder<T>(items)

    fun isError() = this is Error
}

class ItemsSubject<T> : MutableLiveData<ItemsHolder<T>>()
