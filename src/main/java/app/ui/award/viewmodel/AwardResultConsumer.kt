/*
 * Applies a cached reward result to the view model: a non-null item becomes the state, and its
 * amount and enabled flag feed count, loading and message, while null falls back to a default
 * RewardItem.
 */
package app.ui.award.viewmodel

import app.reward.model.RewardItem
import app.util.text.codec.scene.SceneStringDecoder
import io.reactivex.rxjava3.functions.Consumer

class AwardResultConsumer(viewModel: GameAwardViewModel) : Consumer<RewardItem?> {
    private val viewModel: GameAwardViewModel = viewModel
    /**
     * Both branches differ only in the item used and the decoded message prefix.
     */
    override fun accept(t: RewardItem?) { if (t != null) {
        viewModel.state = t
        viewModel.count = t.amount
        viewModel.loading.value = t.enabled
        viewModel.message.value = SceneStringDecoder.decodeString(byteArrayOf(), 99) + viewModel.count + ""
    }else{
        viewModel.state = RewardItem()
        viewModel.count = viewModel.state.amount
        viewModel.loading.value = viewModel.state.enabled
        viewModel.message.value = SceneStringDecoder.decodeString(byteArrayOf(), 87) +  viewModel.count + ""
    }
}
}
