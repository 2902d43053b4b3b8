/*
 * Refers to app.base.host.DismissListener by the same name from this package.
 */
package base.app.shell.ui.page.activity

typealias DismissListener = app.base.host.DismissListener
