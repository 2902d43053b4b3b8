/*
 * A second package path to the same app.base.dialog.BaseDialogFragment class.
 */
package app.lib.common.base.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
