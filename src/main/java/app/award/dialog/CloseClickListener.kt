/*
 * Closes the success dialog with result code -2 and allows dismissal even after its state was
 * saved.
 */
package app.award.dialog

import android.view.View

class CloseClickListener(private val dialog: LotterySuccessFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.run {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

}
