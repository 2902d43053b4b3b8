/*
 * BaseViewModel here resolves to app.ui.base.binding.BaseViewModel without any wrapping.
 */
package baselib.mvvm.viewmodel

typealias BaseViewModel = app.ui.base.binding.BaseViewModel
