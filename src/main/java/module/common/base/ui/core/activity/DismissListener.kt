/*
 * DismissListener here is app.base.host.DismissListener under a package-local name.
 */
package module.common.base.ui.core.activity

typealias DismissListener = app.base.host.DismissListener
