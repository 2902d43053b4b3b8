/*
 * BaseDialogFragment here is another name for app.base.dialog.BaseDialogFragment, same class.
 */
package app.base.core.framework.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
