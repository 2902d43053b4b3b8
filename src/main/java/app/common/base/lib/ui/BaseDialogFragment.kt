/*
 * Makes the dialog BaseDialogFragment reachable from this ui package.
 */
package app.common.base.lib.ui

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
