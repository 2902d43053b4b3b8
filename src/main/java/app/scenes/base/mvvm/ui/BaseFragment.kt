package app.scenes.base.mvvm.ui

typealias BaseFragment<T, VM> = app.ui.base.binding.BaseBindingFragment<T, VM>
