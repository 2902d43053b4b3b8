/*
 * Adapts two lambdas to the confirm dialog's listener: delete() runs the first, onCancel() the
 * second.
 */
package app.gallery.ui

import app.album.cleanup.dialog.RecycledConfirmFragment

class ActionPair(
    private val deleteAction: () -> Unit,
    private val cancelAction: () -> Unit
) : RecycledConfirmFragment.Listener {
    override fun delete() {
        deleteAction.invoke()
    }

    override fun onCancel() {
        cancelAction.invoke()
    }

}
