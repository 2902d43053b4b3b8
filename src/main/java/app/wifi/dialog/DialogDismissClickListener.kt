/*
 * Calls the dialog's first-button listener, if one is set, then always dismisses the dialog.
 */
package app.wifi.dialog

import android.view.View

class DialogDismissClickListener(val dialog: WifiDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.firstButtonListener?.onClick(view)
        dialog.dismiss()
    }
}
