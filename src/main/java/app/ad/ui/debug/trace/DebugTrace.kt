package app.ad.ui.debug.trace

import android.util.Log

// The ad pages' debug trace: each line goes to the log.
class DebugTrace private constructor() {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "DebugTrace"
        private val holder by lazy { DebugTrace() }

        @JvmStatic
        fun getInstance(): DebugTrace = holder
    }
}
