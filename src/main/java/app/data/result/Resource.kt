package app.data.result

// A loaded value with its state: loaded, loaded but empty, failed (with a message) or loading.
sealed class Resource<out T>(val data: T?) {
    class Success<out T>(data: T) : Resource<T>(data)

    class Empty<out T>(data: T?) : Resource<T>(data)

    class Error<out T>(val message: String, data: T?) : Resource<T>(data)

    class Loading<out T>(data: T?) : Resource<T>(data)

    fun isSuccess(): Boolean = this is Success

    val isLoading: Boolean
        get() = this is Loading

    val isEmptyResult: Boolean
        get() = this is Empty
}
