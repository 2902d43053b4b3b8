package baselib.mvvm.livedata

// A live value's state: a result with its data, the value it starts from, or a failure.
sealed class DataState<out T>(val data: T?) {
    class Success<out T>(data: T?) : DataState<T>(data)
    class Initial<out T>(data: T?) : DataState<T>(data)
    class Error<out T>(data: T? = null) : DataState<T>(data)
}
