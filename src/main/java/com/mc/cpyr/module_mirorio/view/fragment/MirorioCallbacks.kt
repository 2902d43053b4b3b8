package com.mc.cpyr.module_mirorio.view.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.core.lib.base.network.api.ApiResponse
import com.mc.cpyr.lib_common.dialog.GameAwardType

// The guide closed: the tap it asked for scratches.
class GuidePopupCallback(private val fragment: MirorioFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.layoutMirorioView.btnScratch.performClick()
    }
}

// The award dialog of every fourth scratch closed: the scratch's reward follows.
class AwardDialogCallback(private val fragment: MirorioFragment, private val type: GameAwardType) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.viewModel.presentAward(type)
    }
}

// The red-packet tip closed: the packet's amount is paid through the reward dialog.
class TipDialogCallback(private val fragment: MirorioFragment, private val amount: Float) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.viewModel.rewardDialogEvent.value = amount
    }
}

class AmountDialogCallback(private val fragment: MirorioFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.playEffects()
    }
}

class RewardDialogCallback(private val fragment: MirorioFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.playEffects()
    }
}

// Each value of the chest animation grows the chest by its share of gold.
class AnimValueObserver(private val fragment: MirorioFragment) : Observer<Float> {
    override fun onChanged(value: Float) {
        val chest = fragment.binding.layoutMirorioView.ivTreasureChest
        chest.scaleX = 1f + value * 0.2f
        chest.scaleY = 1f + value * 0.2f
    }
}

// The server took the scratch: the scratch animation plays, and its end counts the play.
class ScratchResultHandler(private val fragment: MirorioFragment) : (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {
        fragment.binding.layoutMirorioView.lottieBtnBackground.playAnimation()
    }
}

// Once the scratch button has its size, the guide points at the chest.
class ScratchButtonLayoutListener(private val fragment: MirorioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (right - left > 0) {
            v.removeOnLayoutChangeListener(this)
            fragment.showScratchGuide()
        }
    }
}
