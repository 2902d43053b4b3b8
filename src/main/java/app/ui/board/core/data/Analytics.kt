package app.ui.board.core.data

import com.tencent.mmkv.MMKV

// Keeps the times of the user's visits to settings pages, e.g. when the text-size dialog was last opened.
class Analytics private constructor() {

    class Tracker {
        val logSink: MMKV = MMKV.defaultMMKV()
    }

    private val trackerLazy = lazy { Tracker() }

    fun tracker(): Tracker = trackerLazy.value

    companion object {
        val instance: Analytics by lazy { Analytics() }
    }
}
