/*
 * Shows a countdown on each tick: the dialog's countdown text gets the ticks still remaining, and
 * on the last tick the text is cleared and the countdown container is made visible.
 */
package app.award.dialog

import android.view.View
import app.award.databinding.JunkContainerBinding

class CountdownAction(val fragment: WrongTipsDialog, val total: Long) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        p1 as Long
        (fragment.binding as JunkContainerBinding).countdownText.text = "${total - p1 - 1L}"
        // With total 4, ticks 0 to 3 show 3, 2, 1 and then 0, and tick 3 then blanks the text.
        if (p1 == total - 1L) {
            (fragment.binding as JunkContainerBinding).countdownText.text = ""
            (fragment.binding as JunkContainerBinding).countdownContainer.visibility = View.VISIBLE
        }
    }
}
