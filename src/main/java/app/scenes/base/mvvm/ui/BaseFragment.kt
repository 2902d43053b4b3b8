/*
 * Makes BaseBindingFragment, with the base binding and view model types, reachable as
 * BaseFragment.
 */
package app.scenes.base.mvvm.ui

typealias BaseFragment = app.ui.base.binding.BaseBindingFragment<androidx.databinding.ViewDataBinding, app.ui.base.binding.BaseViewModel>
