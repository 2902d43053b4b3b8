/*
 * Makes the dialog BaseDialogFragment reachable from this ui dialog package.
 */
package app.common.base.ui.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
