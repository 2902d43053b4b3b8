package app.award.dialog

import com.xuandroidaar.xrnctspark.R
import app.lib.core.common.databinding.LotteryCountdownBinding

// Counts the success dialog's close button down; at the end it turns into the close icon.
class LotteryCountdownAction(private val fragment: LotterySuccessFragment, private val duration: Long) : (Long) -> Unit {
    override fun invoke(time: Long) {
        val countdown = fragment.binding<LotteryCountdownBinding>().countdownText
        countdown.text = (duration - time - 1).toString()
        if (time == duration - 1) {
            countdown.isEnabled = true
            countdown.text = ""
            countdown.setBackgroundResource(R.mipmap.libcommon_lottery_red_packet_close_icon)
        }
    }
}
