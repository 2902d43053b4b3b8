/*
 * DismissListener here is app.base.host.DismissListener, the class BaseContainerPage extends.
 */
package core.base.ui.page.activity.common

typealias DismissListener = app.base.host.DismissListener
