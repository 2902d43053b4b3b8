/*
 * Closes the given RecycledConfirmFragment whenever the view it is attached to is clicked.
 */
package app.album.cleanup.dialog

class DismissOnClickListener(private val dialog: RecycledConfirmFragment) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        dialog.dismiss()
    }
}
