/*
 * Decides whether an ad payload may go ahead by comparing stored timestamps against a cache window
 * taken from the session config. Two page caches are built lazily. Each pairs a max-age policy
 * with a throttler that supplies key-value store key names, plus a channel source. verifyPayload
 * checks the timestamp stored under the fallback cache's throttler key first, then the one under
 * the primary cache's key. The first timestamp inside the window stops the check with an
 * AdsException.
 */
package ads.config.fetch

import app.lifecycle2.AdLoaderRegistry
import app.ads.policy.TypedPayload
import app.auth.session.SessionManager
import app.codec.InPlaceDecoder
import app.kv.channel.ChannelSource
import app.kv.lite.KvEntry
import app.kv.lite.KvFactory
import app.kv.strings.StringDecoder
import com.tz.gg.pipe.AdsException
import kotlin.math.abs
import text.keyed.KeyedStringDecoder
import text.scene.SceneStringDecoder

object ActivityModel {

    /**
     * The bytes are decoded in place and then read as UTF-8. PrimaryUrls returns the result as its
     * last key.
     */
    private val ZERO = byteArrayOf().let {
        InPlaceDecoder.decode(it, 14)
        String(it, Charsets.UTF_8)
    }
    /**
     * These key names are decoded once, when the object first initializes. The unprefixed set
     * feeds PrimaryUrls and the BACKUP_ set feeds BackupUrls.
     */
    private val FIRST_KEY = byteArrayOf().let { KeyedStringDecoder.decode(it, 128, it, Charsets.UTF_8) }
    private val PAGE_KEY = byteArrayOf().let { KeyedStringDecoder.decode(it, 221, it, Charsets.UTF_8) }
    private val TIMESTAMP_KEY = byteArrayOf().let { KeyedStringDecoder.decode(it, 208, it, Charsets.UTF_8) }
    private val LOADER_KEY = byteArrayOf().let { KeyedStringDecoder.decode(it, 159, it, Charsets.UTF_8) }
    private val BACKUP_LAST_KEY = byteArrayOf().let { KeyedStringDecoder.decode(it, 155, it, Charsets.UTF_8) }
    private val BACKUP_PAGE_KEY = byteArrayOf().let { KeyedStringDecoder.decode(it, 248, it, Charsets.UTF_8) }
    private val BACKUP_FIRST_KEY = byteArrayOf().let { KeyedStringDecoder.decode(it, 16, it, Charsets.UTF_8) }
    private val BACKUP_TIMESTAMP_KEY = byteArrayOf().let { KeyedStringDecoder.decode(it, 86, it, Charsets.UTF_8) }

    /**
     * Max age is the session's maxAgeSeconds, or 60 when there is no session or no value. The URL
     * is empty and the page count is fixed at 50.
     */
    class TimeoutPolicy : AdLoaderRegistry.PageCache.AbstractPageSource() {
        override fun getUrl(): String = ""
        override fun getMaxAge(): Long {
            val cfg = SessionManager.session?.readCfg
            return cfg?.maxAgeSeconds?.toLong() ?: 60L
        }
        override fun getPageCount(): Int = 50
    }

    /**
     * Same as TimeoutPolicy except that max age comes from refreshSeconds, again defaulting to 60.
     */
    class RefreshPolicy : AdLoaderRegistry.PageCache.AbstractPageSource() {
        override fun getUrl(): String = ""
        override fun getMaxAge(): Long {
            val cfg = SessionManager.session?.readCfg
            return cfg?.refreshSeconds?.toLong() ?: 60L
        }
        override fun getPageCount(): Int = 50
    }

    class PrimaryUrls : AdLoaderRegistry.PageCache.AbstractThrottler() {
        override fun getLastKey(): String = ZERO
        override fun getFirstKey(): String = FIRST_KEY
        override fun getTimestampKey(): String = TIMESTAMP_KEY
        override fun getPageKey(): String = PAGE_KEY
    }

    class BackupUrls : AdLoaderRegistry.PageCache.AbstractThrottler() {
        override fun getLastKey(): String = BACKUP_LAST_KEY
        override fun getFirstKey(): String = BACKUP_FIRST_KEY
        override fun getTimestampKey(): String = BACKUP_TIMESTAMP_KEY
        override fun getPageKey(): String = BACKUP_PAGE_KEY
    }

    /**
     * fallbackFactory pairs TimeoutPolicy with PrimaryUrls, and primaryFactory pairs RefreshPolicy
     * with BackupUrls. Both are built on first access, which happens through loadTimestamp or
     * loadStamp during verifyPayload.
     */
    private val fallbackFactory by lazy { AdLoaderRegistry.PageCache(TimeoutPolicy(), PrimaryUrls(), ChannelSource.create(StringDecoder.decodeString(byteArrayOf(), 201))) }
    private val primaryFactory by lazy { AdLoaderRegistry.PageCache(RefreshPolicy(), BackupUrls(), ChannelSource.create(SceneStringDecoder.decode(byteArrayOf(), 206))) }

    private val poller = DelayPoller()
    private val timestampLoader = TimestampLoader()

    // Rejects the payload while either stored timestamp still lies within the cache window.
    @Throws(AdsException::class)
    suspend fun verifyPayload(payload: TypedPayload) {
        val cfg = SessionManager.session?.readCfg
        // The window is cacheSeconds converted to milliseconds. With the default of 120, ttlMs is
        // 120000, so a timestamp stored 30 s ago (30000 < 120000) rejects the payload.
        val ttlMs = (cfg?.cacheSeconds?.toLong() ?: 120L) * 1000L
        // A missing entry reads as 0. The difference then equals the current epoch milliseconds,
        // far beyond any window, so this check passes.
        val lastDisplay = poller.loadTimestamp()
        // Because of abs, a stored timestamp 10 s in the future also falls inside the window and
        // rejects.
        if (abs(System.currentTimeMillis() - lastDisplay) < ttlMs) {
            val suffix = byteArrayOf()
            for (i in 29 downTo 1) {
                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            }
            suffix[0] = (144 xor suffix[0].toInt()).toByte()
            throw AdsException(152, "${StringDecoder.decodeString(byteArrayOf(), 234)}${payload}${StringDecoder.decodeString(byteArrayOf(), 180)}${String(suffix, Charsets.UTF_8)} $ttlMs")
        }
        // This is reached only when the first check passed, so the fallback timestamp is the one
        // reported when both are recent.
        val lastFetch = timestampLoader.loadStamp()
        if (abs(System.currentTimeMillis() - lastFetch) < ttlMs) {
            val suffix = byteArrayOf()
            for (i in 14 downTo 1) {
                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            }
            suffix[0] = (198 xor suffix[0].toInt()).toByte()
            throw AdsException(152, "${SceneStringDecoder.decode(byteArrayOf(), 33)}${payload}${StringDecoder.decodeString(byteArrayOf(), 122)}${String(suffix, Charsets.UTF_8)} $ttlMs")
        }
    }

    private class DelayPoller {
        /**
         * pollOnce reads the int under LOADER_KEY, defaulting to 0. delay stores ms under that
         * same key and returns it unchanged.
         */
        suspend fun pollOnce(): Int = KvFactory.get().getInt(LOADER_KEY, 0).awaitValue()
        suspend fun delay(ms: Int): Int {
            KvFactory.get().putInt(LOADER_KEY, ms).awaitValue()
            return ms
        }

        /**
         * Reads the entry under the fallback cache's throttler key and returns its timestamp, or 0
         * when there is no entry.
         */
        suspend fun loadTimestamp(): Long {
            val key = fallbackFactory.throttler.getKey()
            return KvFactory.get().buildKeyRequest<KvEntry?>(key).awaitResult()?.timestamp ?: 0L
        }
    }

    private class TimestampLoader {
        suspend fun loadStamp(): Long {
            // Reads the entry under the primary cache's throttler key, with the same fallback to
            // 0.
            val key = primaryFactory.throttler.getKey()
            return KvFactory.get().buildKeyRequest<KvEntry?>(key).awaitResult()?.timestamp ?: 0L
        }
    }
}
