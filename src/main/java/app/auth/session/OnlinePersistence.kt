/*
 * Stores a response status string, a response timestamp and an update time in the KvPrefs
 * key-value store, under keys built when the object initializes. The status is also held in an
 * in-memory AtomicReference. Status reads and writes take one Mutex and touch storage on the
 * KvPrefs worker dispatcher. Each status write also notifies KvChangeNotifier. The two timestamps
 * read as 0 when nothing is stored.
 */
package app.auth.session

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.base.common.crypto.StringDecoder
import com.base.common.storage.kv.prefs.KvChangeNotifier
import app.kv.lite.KvPrefs
import com.util.strings.codec.bytes.ByteStringDecoder
import com.util.text.codec.ByteStringDecoderB

object OnlinePersistence {
    private val respStatusKey = byteArrayOf().let { bytes ->
        ByteStringDecoderB.decode(bytes, 239, bytes, Charsets.UTF_8)
    }

    // Decoded in place, then read as UTF-8
    private val respAtKey = byteArrayOf().let { bytes ->
        StringDecoder.xorDecode(bytes, 201)
        String(bytes, Charsets.UTF_8)
    }

    private val updateTimeKey = byteArrayOf().let { bytes ->
        ByteStringDecoderB.decode(bytes, 91, bytes, Charsets.UTF_8)
    }

    private val mutex = Mutex()

    private val cachedRespStatus = AtomicReference<String>()

    init {
        ByteStringDecoder.decode(byteArrayOf(), 116)
        ByteStringDecoder.decode(byteArrayOf(), 200)
    }

    suspend fun getUpdateTime(): Long {
        return KvPrefs.getInstance().getLong2(updateTimeKey, 0L)
    }

    /**
     * The cached value is taken before locking; after the stored string is read, a non-empty
     * cached value wins, otherwise the stored one is returned.
     */
    suspend fun getRespStatus(): String {
        val status = cachedRespStatus.get()
        mutex.withLock {
            val status2 = withContext(KvPrefs.getWorker().dispatcher) {
                KvPrefs.getInstance().getString(
                    this@OnlinePersistence.respStatusKey, ""
                )
            }
            if (!status.isNullOrEmpty()) {
                return status
            }
            return status2
        }
    }

    suspend fun getRespAt(): Long {
        return KvPrefs.getInstance().getLong2(respAtKey, 0L)
    }

    /**
     * The cache is set before the lock is taken, so a concurrent getRespStatus can return the new
     * status before it is written.
     */
    suspend fun setRespStatus(status: String) {
        cachedRespStatus.compareAndSet(cachedRespStatus.get(), status)
        mutex.withLock {
            withContext(KvPrefs.getWorker().dispatcher) {
                KvPrefs.getInstance().putString(this@OnlinePersistence.respStatusKey, status)
            }
            // Notification happens inside the lock and after the put, so listeners are told only
            // once the write has been issued.
            KvChangeNotifier.notifyChanged(respStatusKey, status)
        }
        return Unit
    }

    val instance: OnlinePersistence
        get() = this

    /**
     * Not suspending and not guarded by the mutex, unlike setRespStatus.
     */
    fun setRespAt(time: Long) {
        KvPrefs.putLong(respAtKey, time)
    }
}
