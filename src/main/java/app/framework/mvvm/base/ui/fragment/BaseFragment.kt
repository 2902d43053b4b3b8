/*
 * Points this package's BaseFragment name at app.ui.core.base.BaseFragment.
 */
package app.framework.mvvm.base.ui.fragment

typealias BaseFragment = app.ui.core.base.BaseFragment
