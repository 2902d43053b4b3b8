package com.mc.cpyr.lib_common.ui.animation

// A marquee line that draws its own text.
interface AwardItem {
    fun text(): CharSequence
}
