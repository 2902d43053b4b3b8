/*
 * Exposes the lib BaseFragment, with its binding type parameter, in this package.
 */
package app.common.core.kit.page.fragment

typealias BaseFragment<T> = app.common.lib.ui.base.fragment.BaseFragment<T>
