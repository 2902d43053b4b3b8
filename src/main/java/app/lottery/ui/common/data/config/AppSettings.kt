package app.lottery.ui.common.data.config

import app.net.request.RewardRequest

class AppSettings private constructor() {
    // The amount an opened red packet pays, drawn from the reward-ratio config.
    fun lotteryOption(): Float = RewardRequest.getInstance().nextFloat()

    companion object {
        private val settings by lazy { AppSettings() }

        @JvmStatic
        fun getInstance(): AppSettings = settings
    }
}
