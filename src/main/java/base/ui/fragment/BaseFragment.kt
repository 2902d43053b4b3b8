/*
 * Generic alias that keeps BaseFragment's single type parameter T unchanged.
 */
package base.ui.fragment

typealias BaseFragment<T> = app.common.lib.ui.base.fragment.BaseFragment<T>
