/*
 * Exposes app.ui.core.base.BaseFragment in this package under the same name.
 */
package app.base.ui.fragment.core.impl

typealias BaseFragment = app.ui.core.base.BaseFragment
