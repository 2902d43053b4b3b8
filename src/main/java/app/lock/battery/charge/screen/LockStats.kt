package app.lock.battery.charge.screen

import app.cache.debug.EventBroadcaster

// The lock screen's event tracker.
object LockStats {

    val instance: LockStats
        get() = this

    fun tracker(): EventBroadcaster = EventBroadcaster.shared
}
