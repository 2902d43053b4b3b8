/*
 * Exposes app.ui.core.base.BaseFragment in this package under the same name.
 */
package app.base.ui.component.fragment.binding

typealias BaseFragment = app.ui.core.base.BaseFragment
