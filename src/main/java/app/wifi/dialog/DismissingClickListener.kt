/*
 * Runs the fragment's second-button listener if one is set, then dismisses the WifiDialogFragment
 * either way.
 */
package app.wifi.dialog

import android.view.View

class DismissingClickListener(@JvmField val dialog: WifiDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val listener = dialog.secondButtonListener
        listener?.onClick(view)
        dialog.dismiss()
    }
}
