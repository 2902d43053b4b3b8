/*
 * Posted by BaseViewModel.launch once its block completes without throwing.
 */
package app.base.mvvm

object Success : UiState()
