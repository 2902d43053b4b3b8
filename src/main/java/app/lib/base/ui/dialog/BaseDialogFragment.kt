/*
 * Exposes app.base.dialog.BaseDialogFragment in this package; both names are one class.
 */
package app.lib.base.ui.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
