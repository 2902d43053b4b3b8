/*
 * Keeps the scratch game's counters and one LiveData per UI signal. presentAward turns a reward
 * kind into a random amount and posts it to the event for that kind's dialog. The two consumers
 * log whether saving the record succeeded.
 */
package com.mc.cpyr.scratch.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.base.mvvm.BaseViewModel
import com.app.core.common.base.LotteryNoOpportunitiesEvent
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.scratch.data.ScratchRecord
import com.mc.cpyr.scratch.data.ScratchRepository
import io.reactivex.rxjava3.functions.Consumer
import kotlin.random.Random

// The scratch-card game's state: plays left today, plays made, and the reward each play hands out.
class MirorioViewModel : BaseViewModel() {
    val repository = ScratchRepository()
    val state = ScratchRecord()
    /**
     * Copied once at construction; later changes to state.remainingCount do not reach this field.
     */
    var remainingCount: Int = state.remainingCount
    var scratchedCount: Int = 0

    val messageEvent = MutableLiveData<LotteryNoOpportunitiesEvent>()
    val scratchVisible = MutableLiveData<Boolean>()
    val awardType = MutableLiveData<GameAwardType>()
    val remainingText = MutableLiveData<String>()
    val marqueeMessages = MutableLiveData<List<String>>()
    val tipDialogEvent = MutableLiveData<Float>()
    val amountDialogEvent = MutableLiveData<Float>()
    val rewardDialogEvent = MutableLiveData<Float>()

    // A red packet first shows its tip, a gift bag its amount, gold the reward dialog.
    fun presentAward(type: GameAwardType) {
        when (type) {
            // Red packet: 1 to 99 hundredths, since the upper bound is exclusive. For example, a
            // draw of 37 posts 0.37.
            GameAwardType.REDPACKET -> tipDialogEvent.value = Random.nextInt(1, 100) / 100f
            // Gift bag: a whole amount from 100 to 499.
            GameAwardType.GIFTBAG -> amountDialogEvent.value = Random.nextInt(100, 500).toFloat()
            // Gold: a whole amount from 10 to 99.
            GameAwardType.GOLD -> rewardDialogEvent.value = Random.nextInt(10, 100).toFloat()
        }
    }
}

/**
 * Logs only that a save finished; the saved value is ignored.
 */
object SaveSuccessConsumer : Consumer<Any> {
    override fun accept(saved: Any) {
        Log.d("MirorioViewModel", "record saved")
    }
}

/**
 * Logs the error under the view model's class name.
 */
class SaveErrorConsumer(private val viewModel: MirorioViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.e(viewModel.javaClass.simpleName, "record not saved", error)
    }
}
