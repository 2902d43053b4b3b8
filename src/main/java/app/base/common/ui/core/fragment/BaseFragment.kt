/*
 * BaseFragment<T> here is another name for the common library's generic BaseFragment.
 */
package app.base.common.ui.core.fragment

typealias BaseFragment<T> = app.common.lib.ui.base.fragment.BaseFragment<T>
