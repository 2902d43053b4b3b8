/*
 * Keeps the first sync time in memory and in KvPrefs.
 */
package app.timesync.clock

import app.codec.ByteStringDecoder
import app.codec.text.StringDecoder
import app.kv.lite.KvPrefs

object ServerTimeCache {
    private var lastSyncTime: Long = 0L

    @Synchronized
    fun setLastSyncTime(time: Long) {
        // Write-once: returns early if a time is already held in memory or the checked prefs key
        // is nonzero.
        if (lastSyncTime != 0L) return
        val prefs = KvPrefs.instance
        if (prefs.getLong2(ByteStringDecoder.decode(byteArrayOf(), 234), 0) != 0L) return
        prefs.putLong(StringDecoder.decodeString(byteArrayOf(), 123), time)
        lastSyncTime = time
    }

    fun getLastSyncTime(): Long {
        // Zero means not loaded, so prefs are read again on each call until a nonzero value is
        // stored.
        if (lastSyncTime == 0L) {
            lastSyncTime = KvPrefs.instance.getLong2(StringDecoder.decodeString(byteArrayOf(), 123), 0)
        }
        return lastSyncTime
    }
}
