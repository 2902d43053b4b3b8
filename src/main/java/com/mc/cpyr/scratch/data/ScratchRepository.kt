package com.mc.cpyr.scratch.data

import app.cache.debug.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType

class ScratchRepository {
    val awardPicker = AwardPicker()

    // Draws the kind of each scratch's reward: gold most often, then red packets, then gift bags.
    class AwardPicker : WeightedPicker<GameAwardType>() {
        init {
            add(WeightedPicker.WeightedItem(GameAwardType.GOLD), 6)
            add(WeightedPicker.WeightedItem(GameAwardType.REDPACKET), 3)
            add(WeightedPicker.WeightedItem(GameAwardType.GIFTBAG), 1)
        }

        fun next(): GameAwardType = pickValue()
    }
}
