/*
 * BaseViewModel here resolves to app.ui.base.binding.BaseViewModel.
 */
package common.mvvm

typealias BaseViewModel = app.ui.base.binding.BaseViewModel
