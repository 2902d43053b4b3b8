/*
 * Makes the core BaseFragment reachable from this page fragment package.
 */
package app.common.base.ui.page.fragment

typealias BaseFragment = app.ui.core.base.BaseFragment
