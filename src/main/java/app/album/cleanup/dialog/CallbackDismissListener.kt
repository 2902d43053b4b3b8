/*
 * Cancel click: calls the confirm fragment's listener onCancel, if a listener is set, then
 * dismisses the fragment.
 */
package app.album.cleanup.dialog

import android.view.View

internal class CallbackDismissListener(private val dialog: RecycledConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onCancel()
        dialog.dismiss()
    }
}
