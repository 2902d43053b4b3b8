/*
 * The binding-based BaseActivity, named inside the main base package.
 */
package app.main.base

typealias BaseActivity = app.ui.base.binding.BaseActivity
