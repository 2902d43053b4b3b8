/*
 * Gives RecycledConfirmFragment the name ConfirmDialogFragment in this dialog package.
 */
package app.core.feature.dialog

typealias ConfirmDialogFragment = app.album.cleanup.dialog.RecycledConfirmFragment
