package app.sync.config

import app.cache.debug.AppProxy
import app.timesync.clock.DriftPredicate

class PollingJob : DriftPredicate {
    override fun isDrifted(nowMillis: Long): Boolean {
        if (AppProxy.isInitialized) {
            RefreshScheduler.update(nowMillis)
        }
        return !RefreshScheduler.running.get()
    }
}
