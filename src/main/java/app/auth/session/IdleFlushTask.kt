package app.auth.session

import app.navigation.router.EventQueue

/**
 * Checks the event queue against a 15-minute threshold and schedules the
 * online config update when it reports a result.
 */
internal class IdleFlushTask : Runnable {

    @JvmField
    val queue = EventQueue()
    private val IDLE_THRESHOLD_MS = 900_000L

    override fun run() {
        val drained = queue.tryDrain(IDLE_THRESHOLD_MS)
        if (drained != -1L) {
            WorkScheduler.scheduleOlCfgUpdate(1)
        }
    }
}
