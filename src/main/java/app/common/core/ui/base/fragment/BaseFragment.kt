/*
 * Makes the lib BaseFragment, with its type parameter, reachable from this package.
 */
package app.common.core.ui.base.fragment

typealias BaseFragment<T> = app.common.lib.ui.base.fragment.BaseFragment<T>
