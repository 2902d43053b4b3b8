/*
 * Handles a chosen answer, where the DAO check picks between a reward path and a toast. On the
 * reward path, counters in the current phrase pair are bumped, saved through the repository store
 * and posted back. The reward presenter then builds its pool and shows an award. isFinished is
 * reset to false on both paths.
 */
package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.cache.debug.EventBroadcaster
import app.decode.ByteStringDecoder
import app.decode.StringDecoder
import app.net.request.RewardRequest
import app.phrase.RandomUtil
import app.phrase.repository.RewardDialogPresenter
import com.mc.cpyr.lib_common.dialog.GameAwardType

class PhraseRewardLambda(private val viewModel: PhraseViewModel, private val label: RandomUtil.Attribute, private val text: RandomUtil.Label, private val activity: FragmentActivity) {

    suspend operator fun invoke() {
        val repository = viewModel.getRepository()
        val selected = text.content
        val dto = label.title
        val found = repository.getDao().checkAnswer(dto,selected)
        if (found) {
            // the answer is right when the selected text matches the title
            val boolean = dto == selected
            viewModel.currentPhrase.value?.let { phrase ->
                val oldValue = phrase.first
                oldValue.hour++
                if (boolean) {
                    oldValue.minute++
                    oldValue.second++
                }
                val oldValue1 = phrase.second
                oldValue1.x++
                if (boolean) {
                    oldValue1.y++
                }

                viewModel.getRepository().store.saveTime(phrase.first)
                viewModel.getRepository().store.savePoint(phrase.second)
                viewModel.currentPhrase.postValue(phrase)
            }
            boolean.not().takeIf { it }?.let{
                EventBroadcaster.log(ByteStringDecoder.decode(byteArrayOf(), 151))
            }
            val factory = viewModel.lazyFactory.value as RewardDialogPresenter
            val currentPhrase = viewModel.currentPhrase.value
            // The remaining count is weight minus the already incremented hour, so weight 10 and
            // hour 4 give 6, and no current phrase gives 0.
            val nextInt = (currentPhrase?.let { it.first.weight - it.first.hour } ?: 0)
            factory.buildRewardPool()
            var floatValue = 0.0f
            // Only an exact match with a positive remaining count draws a random amount, and
            // otherwise the award value stays 0.0.
            if (boolean && nextInt > 0) {
                val request = RewardRequest.getInstance()
                floatValue = request.nextFloat()
            }
            // Accepted but non-exact answers get a gift bag, and exact ones get gold.
            factory.awardType = if (boolean.not()) GameAwardType.GIFTBAG else GameAwardType.GOLD
            factory.listener?.onAward(floatValue, nextInt, factory.awardType)
            factory.showAward(floatValue, activity)
        } else {
            viewModel.showToast(StringDecoder.decodeString(byteArrayOf(), 98))
        }
        viewModel.isFinished = false
    }
}
