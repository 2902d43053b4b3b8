package app.navigation.router

import android.os.SystemClock

// Measures how long ago the last handled event was: each start is compared with the last stop.
class EventQueue {
    private var lastStop = -1L

    var startTime: Long = -1L

    fun elapsed(): Long = if (lastStop < 0L || startTime < 0L) -1L else startTime - lastStop

    fun stop() {
        lastStop = if (startTime < 0L) SystemClock.elapsedRealtime() else startTime
    }

    // Returns the time since the last drain once at least threshold has passed (or on the first call), else -1.
    fun tryDrain(threshold: Long): Long {
        startTime = SystemClock.elapsedRealtime()
        val passed = elapsed()
        if (passed != -1L && passed < threshold) return -1L
        stop()
        return if (passed == -1L) 0L else passed
    }
}
