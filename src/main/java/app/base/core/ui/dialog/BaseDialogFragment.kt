/*
 * BaseDialogFragment here is another name for app.base.dialog.BaseDialogFragment, same class.
 */
package app.base.core.ui.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
