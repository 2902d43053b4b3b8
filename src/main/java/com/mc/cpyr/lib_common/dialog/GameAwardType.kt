package com.mc.cpyr.lib_common.dialog

// The kinds of game reward, in the order the reward code switches on.
enum class GameAwardType {
    REDPACKET, GIFTBAG, GOLD
}
