/*
 * Handles a failed reward load by resetting the view model to a default RewardItem, deriving
 * count, loading and message from it, and logging the throwable's message.
 */
package app.ui.award.viewmodel

import app.reward.model.RewardItem
import io.reactivex.rxjava3.functions.Consumer
import support.strings.StringDecoder

class AwardErrorConsumer(viewModel: GameAwardViewModel) : Consumer<Throwable> {
    private val viewModel: GameAwardViewModel = viewModel
    override fun accept(t: Throwable) {
        // The default item replaces any earlier state, so every later field comes from it.
        viewModel.state = RewardItem()
        viewModel.count = viewModel.state.amount
        viewModel.loading.value = viewModel.state.enabled
        viewModel.message.value =StringDecoder.decodeString(byteArrayOf(), 147) +  viewModel.count + ""
        GameAwardViewModel.Companion.getLogger(viewModel).error(StringDecoder.decodeString(byteArrayOf(), 209) + t.message)
    }
}
