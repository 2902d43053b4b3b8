/*
 * Shows the seconds left of a countdown on a dialog's countdown text each tick and, on the last
 * tick, enables that view, clears it and gives it a close icon background.
 */
package app.award.dialog

import kotlin.jvm.internal.Lambda

import com.xuandroidaar.xrnctspark.R
import app.lib.core.common.databinding.LotteryCountdownBinding

class LotteryCountdownConsumer(
    @JvmField val fragment: GiftBigDialogFragment,
    @JvmField val duration: Long
) :
    Lambda<Unit>(1), (Long) -> Unit {
    /**
     * With duration 4, ticks 0 to 3 show 3, 2, 1, 0, and tick 3 then clears the text.
     */
    override fun invoke(time: Long) {
        // 倒计时
        fragment.binding<LotteryCountdownBinding>().countdownText.text =
            (duration - time - 1).toString()
        // 结束 显示关闭按钮
        if (time == duration - 1) {
            fragment.binding<LotteryCountdownBinding>().countdownText.isEnabled = true
            fragment.binding<LotteryCountdownBinding>().countdownText.text = ""
            fragment.binding<LotteryCountdownBinding>().countdownText.setBackgroundResource(R.mipmap.libcommon_lottery_red_packet_close_icon)
        }
    }
}
