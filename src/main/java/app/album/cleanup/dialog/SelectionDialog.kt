/*
 * Lets the cleanup dialogs use AlbumCleanupFragment under the name SelectionDialog.
 */
package app.album.cleanup.dialog

typealias SelectionDialog = AlbumCleanupFragment
