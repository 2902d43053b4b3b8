/*
 * Holds a randomly seeded progress value and builds a group of three named steps that suspend and
 * then lower it. Every step scales the progress read when getTaskData ran, so running them in
 * order gives 95%, 90%, then 85% of that snapshot without compounding.
 */
package app.envelopetest.observers

import app.model2.ItemGroup
import app.model2.NamedAction
import app.ui.base.binding.BaseViewModel
import app.util.text.codec.internal.SceneStringDecoder
import kotlin.random.Random
import kotlinx.coroutines.delay
import lib.livedata.EventLiveData
import lib.strings.ByteStringDecoder

class ActivityModel:BaseViewModel() {

    val progress = EventLiveData<Int>()

    init {
        // Seeds progress with an integer from 24 to 48 inclusive.
        progress.value = (24..48).random(Random.Default)
    }



    fun getTaskData(): ItemGroup {
        // A null progress falls back to 0, so every step then sets 0.
        val log = progress.value ?: 0
        val currentProgress = log

        System.currentTimeMillis()

        // Each step waits briefly, then lowers the progress to a share of its starting value.
        val timeScheduleRequest: List<NamedAction> = buildList {
            add(
                NamedAction(ByteStringDecoder.decodeString(byteArrayOf(), 147)) {
                    delay(700L)
                    // Example: snapshot 33 gives 31.35, which toInt truncates to 31.
                    progress.value = (currentProgress * 0.95F).toInt()
                    // Each step reports true.
                    true
                })

            add(
                NamedAction(SceneStringDecoder.decode(byteArrayOf(), 199)) {
                    delay(700L)
                    progress.value = (currentProgress * 0.9F).toInt()
                    true
                })

            add(
                NamedAction(SceneStringDecoder.decode(byteArrayOf(), 121)) {
                    delay(700L)
                    progress.value = (currentProgress * 0.85F).toInt()
                    true
                })

        }
        return ItemGroup(ByteStringDecoder.decodeString(byteArrayOf(), 95),"", timeScheduleRequest)

    }


}
