/*
 * Turns stored tier JSON into LiveData updates: it parses the string with the app's Gson, keeps a
 * same-day tier and its limitSeconds as progress, and otherwise publishes the default tier with
 * progress 30.
 */
package app.tier.viewmodel

import app.core.lib.base.di.holder.AppComponentHolder
import app.anim.fly.DateUtils
import app.lottery.ui.model.LotteryStatus
import io.reactivex.rxjava3.functions.Consumer

class ResponseHandler(val viewModel: TierViewModel) : Consumer<String> {
    override fun accept(s: String) {
        // An empty string means nothing was stored, so the default path runs without any parsing.
        if (s.isNotEmpty()) {
            val status: LotteryStatus = AppComponentHolder.baseAppComponent.gson()
                .fromJson(s, LotteryStatus::class.java)
            // A tier stored on another day is replaced by the default one.
            if (DateUtils.instance.isDifferentDay(status.timestamp)) {
                viewModel.tierState.setValue(viewModel.defaultTier())
                viewModel.progress.setValue(30)
            } else {
                viewModel.tierState.setValue(status)
                viewModel.progress.setValue(status.limitSeconds)
            }
        } else {
            viewModel.tierState.setValue(viewModel.defaultTier())
            viewModel.progress.setValue(30)
        }
    }
}
