/*
 * Posted by BaseViewModel.launch before its block starts running.
 */
package app.base.mvvm

object Loading : UiState()
