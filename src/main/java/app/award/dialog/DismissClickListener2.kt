/*
 * Closes the given dialog with result code -2 and dismisses it even if its state was already
 * saved.
 */
package app.award.dialog

import android.view.View

class DismissClickListener2(private val dialog: BaseController) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.run {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

}
