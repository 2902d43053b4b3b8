/*
 * BaseFragment resolves to app.ui.core.base.BaseFragment for framework code.
 */
package framework.base.fragment

typealias BaseFragment = app.ui.core.base.BaseFragment
