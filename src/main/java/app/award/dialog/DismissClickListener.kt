/*
 * On click, sets result code -2 on the dialog and only then dismisses it.
 */
package app.award.dialog

import android.view.View

class DismissClickListener(
    val dialog: GiftBigDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
