package com.mc.cpyr.scratch.data

import app.cache.debug.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlin.random.Random

class ScratchRepository {
    var awardPicker = AwardPicker()

    // Draws the kind of each scratch's reward: gold most often, then red packets, then gift bags.
    class AwardPicker(random: Random = Random.Default) : WeightedPicker<GameAwardType>(random) {
        init {
            add(WeightedPicker.WeightedItem(GameAwardType.GOLD), 6)
            add(WeightedPicker.WeightedItem(GameAwardType.REDPACKET), 3)
            add(WeightedPicker.WeightedItem(GameAwardType.GIFTBAG), 1)
        }

        fun next(): GameAwardType = pickValue()
    }
}
