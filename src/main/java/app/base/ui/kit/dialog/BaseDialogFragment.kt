/*
 * Exposes app.base.dialog.BaseDialogFragment in this package under the same name.
 */
package app.base.ui.kit.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
