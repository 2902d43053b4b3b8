/*
 * Turns lifecycle callbacks into tracked events and state changes. Each callback builds its event
 * names from byte arrays, either with the in-place chained XOR loop or with ByteDecoder.decode and
 * a per-call number, and sends them through EventBroadcaster. onStart and logWarn also write a
 * line to a logger from AppStrings.createPrimary, while onComplete, logDebug and onCancel choose
 * between two further events by NetworkVariants.isEnabled. onCancel ends by setting
 * NewsState.SUCCESS and onFinish sets NewsState.ERROR through NewsStateHolder; the class holds no
 * fields.
 */
package app.di.factory

import app.cache.debug.EventBroadcaster
import app.analytics.config.NetworkVariants
import app.kv.lite.KvPrefs as Preferences
import app.base.util.text.codec.ByteDecoder
import app.lock.watcher.AppStrings
import app.ads.contentad.ui.NewsStateHolder
import com.tz.gg.zz.lock.empty.NewsState
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.di.factory.LifecycleCallback

/** Reports news loading events and updates the news state. */
class NewsPresenter : LifecycleCallback {
    override fun onStart() {
        val logger = AppStrings.createPrimary()
        // Each byte is XOR-chained to the previous one; the first uses a fixed key
        val bs = byteArrayOf()
        // The loop runs from the last index down so each bs[i-1] is still in its stored form when
        // read, e.g. stored [0x10, 0x30] with key 85 gives index 1 = 0x30 xor 0x10 = 0x20, then
        // index 0 = 0x10 xor 0x55 = 0x45.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        // The guard keeps an empty array from failing on index 0.
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 85).toByte()
        logger.log(String(bs, Charsets.UTF_8))
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        if (bs1.isNotEmpty()) bs1[0] = (bs1[0].toInt() xor 85).toByte()
        EventBroadcaster.track(String(bs1, Charsets.UTF_8))
    }

    override fun onComplete() {
        val bs = byteArrayOf()
        // The return value of decode is discarded and bs is read directly afterwards.
        ByteDecoder.decode(bs, 15)
        EventBroadcaster.track(String(bs, Charsets.UTF_8))
        // Only one of the two follow-up events is tracked, chosen by NetworkVariants.isEnabled at
        // the moment of the call.
        if (NetworkVariants.isEnabled()) {
            val bs2 = byteArrayOf()
            ByteDecoder.decode(bs2, 254)
            EventBroadcaster.track(String(bs2, Charsets.UTF_8))
        } else {
            val bs2 = byteArrayOf()
            ByteDecoder.decode(bs2, 183)
            EventBroadcaster.track(String(bs2, Charsets.UTF_8))
        }
    }

    /**
     * message is not used; the method tracks events the same way as onComplete, only with
     * different decode numbers.
     */
    override fun logDebug(message: String) {
        val bs = byteArrayOf()
        ByteDecoder.decode(bs, 229)
        EventBroadcaster.track(String(bs, Charsets.UTF_8))
        if (NetworkVariants.isEnabled()) {
            val bs2 = byteArrayOf()
            ByteDecoder.decode(bs2, 196)
            EventBroadcaster.track(String(bs2, Charsets.UTF_8))
        } else {
            val bs2 = byteArrayOf()
            ByteDecoder.decode(bs2, 29)
            EventBroadcaster.track(String(bs2, Charsets.UTF_8))
        }
    }

    override fun onSuccess(data: Any?) {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 221).toByte()
        // broadcast is used instead of track so the callback data, converted by
        // PayloadMapper.asMap, travels with the event.
        EventBroadcaster.broadcast(String(bs, Charsets.UTF_8), PayloadMapper.asMap(data))
    }

    /**
     * Mirrors onSuccess with key 12, sending the error through PayloadMapper.asMap.
     */
    override fun onError(error: Any?) {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 12).toByte()
        EventBroadcaster.broadcast(String(bs, Charsets.UTF_8), PayloadMapper.asMap(error))
    }

    /**
     * Same steps as onStart but with key 146; message is ignored.
     */
    override fun logWarn(message: String) {
        val logger = AppStrings.createPrimary()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 146).toByte()
        logger.log(String(bs, Charsets.UTF_8))
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        if (bs1.isNotEmpty()) bs1[0] = (bs1[0].toInt() xor 146).toByte()
        EventBroadcaster.track(String(bs1, Charsets.UTF_8))
    }

    override fun onCancel() {
        val bs = byteArrayOf()
        ByteDecoder.decode(bs, 241)
        EventBroadcaster.track(String(bs, Charsets.UTF_8))
        // The preference read and write run on a GlobalScope coroutine, tied to no lifecycle, so
        // they may finish after onCancel returns and after the state update below.
        GlobalScope.launch {
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            if (keyBytes.isNotEmpty()) keyBytes[0] = (236 xor keyBytes[0].toInt()).toByte()
            val key = String(keyBytes, Charsets.UTF_8)
            val now = System.currentTimeMillis()
            // An absent key yields 0, so a first run is compared against time zero and does not
            // report.
            val last = Preferences.getLong(key, 0L)
            // The new time is stored before the comparison, so each call starts the window the
            // next call is measured against.
            Preferences.putLong(key, now)
            // Reports when this runs again within 3 seconds of the previous time
            if (abs(now - last) < 3000L) {
                val bs1 = byteArrayOf()
                for (i in bs1.size - 1 downTo 1) {
                    bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                }
                if (bs1.isNotEmpty()) bs1[0] = (bs1[0].toInt() xor 215).toByte()
                EventBroadcaster.track(String(bs1, Charsets.UTF_8))
            }
        }
        if (NetworkVariants.isEnabled()) {
            val bs2 = byteArrayOf()
            ByteDecoder.decode(bs2, 33)
            EventBroadcaster.track(String(bs2, Charsets.UTF_8))
        } else {
            val bs2 = byteArrayOf()
            ByteDecoder.decode(bs2, 37)
            EventBroadcaster.track(String(bs2, Charsets.UTF_8))
        }
        // SUCCESS is set right away, without waiting for the coroutine above.
        NewsStateHolder.updateState(NewsState.SUCCESS)
    }

    override fun onFinish() {
        // onFinish only changes the state and tracks no event.
        NewsStateHolder.updateState(NewsState.ERROR)
    }
}
