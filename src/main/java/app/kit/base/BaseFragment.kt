/*
 * Lets this package refer to app.ui.core.base.BaseFragment under the same name.
 */
package app.kit.base

typealias BaseFragment = app.ui.core.base.BaseFragment
