package com.vellafen.api.biz.ad.entity.ad

/** The ad status a caller sees; callers match it by ordinal, so the order is fixed. */
enum class AdStatus {
    NORMAL,
    SHOW_SUCCESS,
    LOAD_END,
    LOAD_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR,
}
