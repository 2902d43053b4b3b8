/*
 * Countdown tick handler that makes the fragment's close view visible only when the tick equals
 * SECOND - 1. Every other value, including null, is ignored.
 */
package app.award.dialog

import android.view.View

class CountdownListener(
    private val fragment: LotteryRedPacketFragment,
    private val SECOND: Long
) :
    (Long?) -> Unit {
    override fun invoke(p1: Long?) {
        when (p1) {
            SECOND - 1 -> {
                fragment.binding.closeView.visibility = View.VISIBLE
            }
        }
    }
}
