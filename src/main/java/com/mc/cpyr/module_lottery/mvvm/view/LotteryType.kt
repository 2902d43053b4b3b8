package com.mc.cpyr.module_lottery.mvvm.view

// The wheel's prizes, in the order the wheel's angles are laid out, each with its pick weight.
enum class LotteryType(val weight: Int) {
    GOLD(60), RED_PACKET(15), GIFT_BAG(25)
}
