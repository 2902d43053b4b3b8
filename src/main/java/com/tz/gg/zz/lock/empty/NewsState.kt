package com.tz.gg.zz.lock.empty

// How the lock screen's news page loaded.
enum class NewsState {
    EMPTY,
    SUCCESS,
    ERROR
}
