package com.mc.cpyr.lib_common.data.scratch.award

import kotlin.random.Random

// The scratch card's gold: each scratch draws a new share of the chest (0.0 to 1.0).
class ScratchAward private constructor(private val random: Random) {

    fun randomGoldRadio(): Float = random.nextInt(0, 101) / 100f

    companion object {
        private val award by lazy { ScratchAward(Random.Default) }

        @JvmStatic
        fun getInstance(): ScratchAward = award
    }
}
