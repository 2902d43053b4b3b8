package app.sync.config

import app.cache.debug.AppProxy
import app.common.controller.BaseController
import app.kv.lite.KvPrefs
import app.logging.AdLogger
import app.timesync.clock.ServerTimeCache
import oo00oOOo.O00ooooO.oOO0o0O
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

object RefreshScheduler {
    // Each byte is XORed with the one before it, the first with a fixed key.
    val ZERO: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (251 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    @JvmField var intervalMillis: Long = -1

    val enabledObservable = MutableLiveData(true)

    var running = AtomicBoolean(true)

    @Synchronized
    fun update(ts: Long) {
        val enabled: Boolean
        if (!AppProxy.isPrivacyAgreed && running.get()) {
            val kv = KvPrefs.instance
            if (!kv.getBoolean(PrefKeys.secondKey, false)) {
                val state: Boolean
                if (intervalMillis < 0) {
                    AdLogger.log(ZERO + BaseController.decode(byteArrayOf(), 30) + intervalMillis + "]")
                    state = false
                } else {
                    val prev = kv.getLong(PrefKeys.firstKey, -1L)
                    val interval = intervalMillis
                    if (prev != interval) {
                        kv.putLong(PrefKeys.firstKey, interval)
                        state = shouldRefresh(ts)
                    } else if (kv.getBoolean(PrefKeys.ZERO, false)) {
                        AdLogger.log(ZERO + BaseController.decode(byteArrayOf(), 103) + intervalMillis + "]")
                        state = true
                    } else {
                        state = shouldRefresh(ts)
                    }
                }
                enabled = !state
            } else {
                AdLogger.log(BaseController.decode(byteArrayOf(), 212))
                enabled = false
            }
        } else {
            enabled = false
        }
        running.set(enabled)
        enabledObservable.postValue(enabled)
        AdLogger.log(oOO0o0O.o0OOooO0(byteArrayOf(), 254) + running)
    }


    fun shouldRefresh(now: Long): Boolean {
        val lastTime = ServerTimeCache.getLastSyncTime()
        var state = false
        if (intervalMillis != 0L) {
            if (now == 0L) {
                state = KvPrefs.instance.getBoolean(PrefKeys.ZERO, false)
            }
            else if (lastTime != 0L) {
                if (intervalMillis - (now - lastTime) <= 0) {
                    state = true
                }
            }
        }
        else {
            state = true
        }
        AdLogger.log(ZERO + BaseController.decode(byteArrayOf(), 73) + state
                + oOO0o0O.o0OOooO0(byteArrayOf(), 164) + intervalMillis + "]")
        KvPrefs.instance.putBoolean(PrefKeys.ZERO, state)
        return state
    }
}
