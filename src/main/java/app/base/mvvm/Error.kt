/*
 * State for failed work, carrying the exception's message, which may be null.
 */
package app.base.mvvm

class Error(val message: String?) : UiState()
