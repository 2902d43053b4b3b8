package app.common.loading

// A screen that shows a loading state while work it started is running.
interface LoadingHost {
    fun setLoading(loading: Boolean)
}
