/*
 * Closes LotterySuccessFragment on click, recording result code -2 before dismissing with state
 * loss allowed.
 */
package app.award.dialog

import android.view.View

class DismissClickListener3(private val dialog: LotterySuccessFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
