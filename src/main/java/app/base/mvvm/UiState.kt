/*
 * Sealed base of the work states that BaseViewModel posts to stateFlow.
 */
package app.base.mvvm

sealed class UiState
