/*
 * Gives the binding-based BaseActivity class the same simple name in this package.
 */
package app.core.common.kit.ui.base

typealias BaseActivity = app.ui.base.binding.BaseActivity
