package com.mc.cpyr.lib_common.utils

// Where a reward was started from.
enum class Source {
    SUSPENSE, LevelManuLevel, KingKong;

    val desp: String
        get() = name
}
