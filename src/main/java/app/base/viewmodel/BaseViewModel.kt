/*
 * Exposes app.ui.base.binding.BaseViewModel in this package under the same name.
 */
package app.base.viewmodel

typealias BaseViewModel = app.ui.base.binding.BaseViewModel
