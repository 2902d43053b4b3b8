package com.mc.cpyr.scratch.data

// The day's scratch-card record: plays left and the day it belongs to.
class ScratchRecord(
    var remainingCount: Int = DAILY_COUNT,
    var recordDate: Long = System.currentTimeMillis()
) {
    fun reset() {
        remainingCount = DAILY_COUNT
        recordDate = System.currentTimeMillis()
    }

    companion object {
        const val DAILY_COUNT = 10
    }
}
