package app.timesync.clock

// A component whose validity depends on the network time: it tells whether it has drifted at that time.
interface DriftPredicate {
    fun isDrifted(nowMillis: Long): Boolean
}

typealias EmptyScreenBinding = DriftPredicate
