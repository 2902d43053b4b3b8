/*
 * Exposes app.ui.core.base.BaseFragment in this package under the same name.
 */
package app.base.lib.arch.mvvm.ui

typealias BaseFragment = app.ui.core.base.BaseFragment
