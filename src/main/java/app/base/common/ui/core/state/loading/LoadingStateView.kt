package app.base.common.ui.core.state.loading

// A page that shows its loading state and its error state.
interface LoadingStateView {
    fun showLoading()

    fun showError(recoverable: Boolean, tr: Throwable?)
}
