/*
 * Makes app.ui.base.binding.BaseActivity available here by name, as the same class.
 */
package app.core.ui

typealias BaseActivity = app.ui.base.binding.BaseActivity
