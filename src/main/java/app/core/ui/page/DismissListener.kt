/*
 * Makes app.base.host.DismissListener usable in this package under the same name.
 */
package app.core.ui.page

typealias DismissListener = app.base.host.DismissListener
