package app.data.local.stats.db.room.dao

import app.cache.debug.EventBroadcaster
import io.reactivex.rxjava3.core.Single

// The event counts the debug console shows, read from the app's event log.
object DaoProvider {
    fun getEventDao(): EventDao = EventDao

    object EventDao {
        fun countRecords(name: String): Single<Int> = countRecordsFrom(name, 0L)

        fun countRecordsFrom(name: String, since: Long): Single<Int> =
            Single.fromCallable { EventBroadcaster.events.count { it.name == name && it.time >= since } }
    }
}
