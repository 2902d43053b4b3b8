/*
 * BaseActivity here is app.ui.base.binding.BaseActivity; subclasses extend that class directly.
 */
package common.ui.base.activity

typealias BaseActivity = app.ui.base.binding.BaseActivity
