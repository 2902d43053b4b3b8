package app.tier.viewmodel

import app.lottery.ui.model.LotteryStatus

// Today's tier state of a view model.
class TierRepository(private val model: TierViewModel) {
    fun current(): LotteryStatus? = model.tierState.value
}
