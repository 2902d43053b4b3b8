/*
 * Gives the binding-based BaseViewModel class the same simple name in this package.
 */
package app.core.base.common.component.viewmodel.shared

typealias BaseViewModel = app.ui.base.binding.BaseViewModel
