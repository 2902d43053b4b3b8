package app.tier.viewmodel

import app.base.di.AppComponentHolder
import app.anim.fly.DateUtils
import app.lottery.ui.model.LotteryStatus
import oo0oOo0.oOO0o0O.oOO0o0O.ooOoO000.ooOO000o_2

class ResponseHandler(val viewModel: TierViewModel) : ooOO000o_2<String> {
    override fun accept(s: String) {
        if (s.isNotEmpty()) {
            val status: LotteryStatus = AppComponentHolder.baseAppComponent.gson()
                .fromJson(s, LotteryStatus::class.java)
            // A tier stored on another day is replaced by the default one.
            if (DateUtils.instance.isDifferentDay(status.timestamp)) {
                viewModel.tierState.oooOOOO(viewModel.defaultTier())
                viewModel.progress.oooOOOO(30)
            } else {
                viewModel.tierState.oooOOOO(status)
                viewModel.progress.oooOOOO(status.limitSeconds)
            }
        } else {
            viewModel.tierState.oooOOOO(viewModel.defaultTier())
            viewModel.progress.oooOOOO(30)
        }
    }
}
