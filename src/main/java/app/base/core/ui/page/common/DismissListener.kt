/*
 * DismissListener here is another name for app.base.host.DismissListener, the same type.
 */
package app.base.core.ui.page.common

typealias DismissListener = app.base.host.DismissListener
