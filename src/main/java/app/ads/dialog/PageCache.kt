/*
 * Decides whether a popup may be shown, using stored counters, a minimum interval, a page range, a
 * maximum age and a daily cap, and updates those counters as it checks. The three collaborators
 * are resolved lazily: a constructor argument is used if given, otherwise the matching open create
 * method is called on first access. PageSource supplies the configured values, Throttler holds two
 * counters and a timestamp, and DispatchLogger records each decision. isAllowed chooses between
 * checkFreshness and validatePages from the value of resolveUrl. awaitExpiry and resetIfNewDay are
 * separate gates, and fetchPages writes under the same getKey key that resetIfNewDay reads.
 */
package app.ads.dialog

import app.auth.session.OnlineConfigBean
import app.ads.core.base.source.AwardSource
import app.common.core.lib.data.counter.CounterRecord
import app.common.core.lib.data.counter.KvStore
import app.common.core.lib.log.dispatch.impl.DispatchLogger
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 频次控制：根据计数、页码范围和时间间隔判断是否放行，并维护相关计数。
 */
open class PageCache(
    source: PageSource?,
    throttler: Throttler?,
    logger: DispatchLogger?,
) {
    // The popup loader's providers hand their parts in through the create methods.
    constructor(owner: Any) : this(null, null, null)

    /**
     * The lazy delegates mean a null argument reaches its create method only when the property is
     * first read. The secondary constructor passes three nulls, so a subclass built through it
     * must override each create method whose property a check uses.
     */
    val source: PageSource by lazy { source ?: createLoader() }
    val throttler: Throttler by lazy { throttler ?: createCache() }
    val logger: DispatchLogger by lazy { logger ?: createStore() }

    /**
     * By default this throws IllegalStateException, so a missing source fails on first use rather
     * than at construction.
     */
    open fun createLoader(): PageSource = throw IllegalStateException()

    open fun createCache(): Throttler = throw IllegalStateException()

    open fun createStore(): DispatchLogger = throw IllegalStateException()

    /**
     * getUrl serves two purposes: checkFreshness reads it as a number of seconds, and
     * AbstractPageSource.getPageRange splits it as "start#end".
     */
    interface PageSource {
        fun getMaxAge(): Long
        fun getUrl(): String
        fun resolveUrl(): String
        fun getPageRange(): Pair<Int, Int>
        fun getPageCount(): Int
    }

    /**
     * Holds two integer counters (first and last) and one timestamp; each write method returns the
     * value it stored.
     */
    interface Throttler {
        suspend fun readFirstPage(): Int
        suspend fun writeFirstPage(value: Int): Int
        suspend fun readLastPage(): Int
        suspend fun writeLastPage(value: Int): Int
        suspend fun readTimestamp(): Long
        suspend fun awaitTimestamp(value: Long): Long
        fun getKey(): String
    }

    /**
     * 将 getKey 对应的计数加一并写回。
     *
     * @param isRedirect 为 true 时不读取旧值，直接写入 1
     */
    suspend fun fetchPages(isRedirect: Boolean) {
        // 异步加载并更新计数
        val key = throttler.getKey()
        // A redirect ignores the old value, so the count written is always 0 + 1 = 1. Otherwise a
        // stored 4 becomes 5. A missing key reads as 0 and also becomes 1.
        val pageCount = if (isRedirect) {
            0
        } else {
            // 获取当前计数
            KvStore.dao().getCount(key, 0).blockingGet()
        }
        // blockingGet blocks the calling thread even inside this suspend function.
        KvStore.dao().setCount(key, pageCount + 1).blockingGet()
    }

    /**
     * 检查距上次记录的时间是否达到最小间隔。
     *
     * 最小间隔由 getUrl 按秒解析得到；未达到时返回 false，
     * 否则更新首页计数与时间戳后返回 true。
     *
     * @param isRedirect 为 true 时不写入计数和时间戳
     * @return 是否达到最小间隔
     */
    suspend fun checkFreshness(isRedirect: Boolean): Boolean {
        // 最小间隔（毫秒）
        val duration = (source.getUrl().toLongOrNull() ?: 0L) * 1000L
        // The last counter is advanced before the interval test, so it counts every attempt,
        // including rejected ones.
        val totalPages = throttler.readLastPage()
        if (!isRedirect) throttler.writeLastPage(totalPages + 1)
        val cachedAt = throttler.readTimestamp()
        // abs keeps the difference positive if the stored time lies in the future. A timestamp
        // never written reads as 0, which gives a very large difference, so the first call passes.
        val timeDiff = abs(System.currentTimeMillis() - cachedAt)
        // Example: getUrl "30" gives 30000 ms; a stamp written 10 s ago gives 10000 < 30000, so
        // the call is rejected. A non-numeric getUrl gives a duration of 0, so this branch never
        // rejects.
        if (timeDiff < duration) {
            val prefix = run {
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 221).toByte()
                String(bs, Charsets.UTF_8)
            }
            logger.warn(
                "$prefix${ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 92)}$timeDiff" +
                    "${ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 22)}$duration]"
            )
            // A rejection leaves the first counter and the timestamp unchanged, so the interval
            // keeps running from the last pass.
            return false
        }
        // 读取首页计数并加一
        val pageCount = throttler.readFirstPage()
        // A pass increments the first counter and stamps the current time, because awaitTimestamp
        // turns 0 into now. This starts the next interval. A redirect skips both writes, so it
        // never restarts the interval.
        if (!isRedirect) throttler.writeFirstPage(pageCount + 1)
        if (!isRedirect) throttler.awaitTimestamp(0L)
        val builder = StringBuilder()
        val prefix = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 45).toByte()
            String(bs, Charsets.UTF_8)
        }
        builder.append(prefix)
        builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 86))
        builder.append(timeDiff)
        builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 63))
        builder.append(duration)
        ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.o0O0o0O(byteArrayOf(), 121, builder, totalPages)
        logger.info(
            builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 153))
                .append(pageCount).append(']').toString()
        )
        return true
    }

    /**
     * 检查页码计数是否在 getPageRange 给出的范围内。
     *
     * 末页计数小于起始值时校验失败；
     * 间隔大于 0 时，首页计数须为（间隔 + 1）的整数倍。
     *
     * @param isRedirect 为 true 时不写入计数
     * @return 页码是否合法
     */
    suspend fun validatePages(isRedirect: Boolean): Boolean {
        // 获取页码范围
        val (start, end) = source.getPageRange()
        // As in checkFreshness, the last counter advances on every call. The comparison below uses
        // the value read before that increment.
        val latest = throttler.readLastPage()
        if (!isRedirect) throttler.writeLastPage(latest + 1)
        val pageCount = throttler.readFirstPage()
        val builder = StringBuilder()
        builder.append(start)
        ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oOOoOOo0(byteArrayOf(), 109, builder, end)
        ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oOOoOOo0(byteArrayOf(), 238, builder, latest)
        logger.info(
            builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 132))
                .append(pageCount).append(']').toString()
        )
        // Example: a range of "3#2" gives start 3. Stored last values of 0, 1 and 2 are rejected,
        // so the first pass comes on the fourth call.
        if (latest < start) {
            val prefix = run {
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 229).toByte()
                String(bs, Charsets.UTF_8)
            }
            logger.warn("$prefix $start:$latest")
            return false
        }
        // The first counter advances only after the start test passes, but the modulo test uses
        // the value read before the increment. With end 2, values 0, 3, 6… pass and 1, 2, 4, 5
        // fail, so two attempts are skipped between shows.
        if (!isRedirect) throttler.writeFirstPage(pageCount + 1)
        // An end of 0 or less turns off this spacing rule.
        if (end > 0 && pageCount % (end + 1) != 0) {
            val prefix = run {
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 42).toByte()
                String(bs, Charsets.UTF_8)
            }
            logger.warn("$prefix $end:$pageCount")
            return false
        }
        return true
    }

    /**
     * 检查 AwardSource 记录的时间距今是否已超过 getMaxAge 秒。
     *
     * @return getMaxAge 不大于 0、已超过或读取出错时为 true
     */
    suspend fun awaitExpiry(): Boolean {
        // getMaxAge is in seconds. A value of 0 or less turns the check off and always allows.
        val duration = source.getMaxAge()
        if (duration <= 0) {
            val text = run {
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 171).toByte()
                String(bs, Charsets.UTF_8)
            }
            logger.debug(text)
            return true
        }
        // The lambda runs once if loadTimestamp yields a value. Any error becomes true through
        // onErrorReturnItem, and blockingGet waits for the result on the calling thread.
        return AwardSource.loadTimestamp().map { cachedAt: Long ->
            val now = System.currentTimeMillis()
            // Integer division truncates: 60.9 s counts as 60, which is not greater than 60, so
            // the call is not yet expired. Example: with duration 60, a record from 90 s ago
            // returns true and one from 45 s ago returns false.
            val seconds = abs(now - cachedAt) / 1000
            val expired = seconds > duration
            if (!expired) {
                logger.debug(
                    "${oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 35)}$duration" +
                        "${oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 132)}$seconds"
                )
            }
            expired
        }.onErrorReturnItem(true).blockingGet()
    }

    /**
     * 按 resolveUrl 的结果选择 checkFreshness 或 validatePages。
     */
    suspend fun isAllowed(isRedirect: Boolean): Boolean {
        // Only an exact match on both the hash and the string selects checkFreshness. Any other
        // value, including an empty one, falls through to validatePages.
        val mode = source.resolveUrl()
        if (mode.hashCode() != 3560141 || mode != oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 143)) {
            return validatePages(isRedirect)
        }
        return checkFreshness(isRedirect)
    }

    /**
     * 计数未超过 getPageCount 时放行；超过时若记录日期不是今天，
     * 则异步清零计数并放行，否则拦截。
     *
     * @return 未超过上限、缺少记录或已跨天时为 true
     */
    suspend fun resetIfNewDay(): Boolean {
        val limit = source.getPageCount()
        // A non-positive limit or an empty key turns the daily cap off.
        if (limit <= 0) return true
        val key = throttler.getKey()
        if (key.isNullOrEmpty()) return true
        // A missing record becomes CounterRecord(""). Its count is treated as 0 whenever firstTime
        // is 0, so it passes the limit test.
        val record = KvStore.dao().getRecord(key).defaultIfEmpty(CounterRecord("")).blockingGet()
        val cachedDate = record.lastTime
        val count = if (record.firstTime != 0L) record.count else 0
        // The test is inclusive: with limit 3, a count of 3 still passes and a count of 4 goes on
        // to the day check.
        if (count <= limit) {
            val prefix = run {
                val bs = byteArrayOf()
                for (i in minOf(19, bs.size - 1) downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 171).toByte()
                String(bs, Charsets.UTF_8)
            }
            logger.info("$prefix $count${oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 218)}$limit")
            return true
        }
        // A lastTime below 1000 is treated as never recorded, and the call is allowed.
        if (cachedDate < 1000) return true
        val timeNow = Calendar.getInstance()
        val dateNow = Calendar.getInstance()
        dateNow.timeInMillis = System.currentTimeMillis()
        timeNow.timeInMillis = cachedDate
        // The two Calendar instances are compared only by DAY_OF_YEAR in the default time zone.
        if (dateNow.get(Calendar.DAY_OF_YEAR) != timeNow.get(Calendar.DAY_OF_YEAR)) {
            // The reset runs on GlobalScope and this method returns true without waiting, so a
            // call made in between can still read the old count.
            GlobalScope.launch {
                KvStore.dao().setCount(key, 0).blockingGet()
                val text = run {
                    val bs = byteArrayOf()
                    for (i in minOf(15, bs.size - 1) downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 83).toByte()
                    String(bs, Charsets.UTF_8)
                }
                logger.info(text)
            }
            return true
        }
        val prefix = run {
            val bs = byteArrayOf()
            for (i in minOf(19, bs.size - 1) downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 171).toByte()
            String(bs, Charsets.UTF_8)
        }
        logger.info(
            "$prefix $count${ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 130)}$limit"
        )
        // Reached only when the count is over the limit and lastTime falls on today's day of the
        // year.
        return false
    }

    /** 页数据源的基础实现 */
    abstract class AbstractPageSource : PageSource {
        /** 缓存容器 */
        class CachedValue {
            @JvmField
            var key = ""

            @JvmField
            var value: String = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 23)

            fun setValue(value: String) {
                this.value = value
            }
        }

        /** 缓存容器 */
        val cache = CachedValue()

        /**
         * Falls back to 60 seconds when the online config, its frequency or its interval is null.
         */
        override fun getMaxAge(): Long = OnlineConfigBean.getConfig()?.getFrequency()?.getInterval() ?: 60L

        /**
         * Examples: "2#5" gives (2, 5); "7" or "" gives (0, 0); "a#5" gives (0, 5); "1#2#3" gives
         * (1, 2).
         */
        override fun getPageRange(): Pair<Int, Int> {
            val value = getUrl()
            val values = value.takeIf { it.isNotEmpty() }?.split('#')
            if (values == null || values.size < 2) {
                return 0 to 0
            }
            return (values[0].toIntOrNull() ?: 0) to (values[1].toIntOrNull() ?: 0)
        }
        /**
         * The cache holds one entry keyed by the last URL. It is written only in the '#' and
         * positive-number branches, so any other URL is recomputed on every call.
         */
        override fun resolveUrl(): String {
            val url = getUrl()
            // 检查缓存
            if (url == cache.key) return cache.value
            var value = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 255)
            // 含 '#' 的取值
            if (url.indexOf('#') != -1) {
                val pageValue = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 25)
                cache.key = url
                cache.setValue(pageValue)
                return pageValue
            }
            // 可解析为正整数的取值
            val id = url.toLongOrNull()
            // Zero, negative and non-numeric values return the default value without caching it.
            if (id != null && id > 0) {
                value = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 39)
                cache.key = url
                cache.setValue(value)
            }
            return value
        }
    }

    /** 基于存储键实现的计数器 */
    abstract class AbstractThrottler : Throttler {
        /**
         * An empty key turns off the counter or timestamp built on it: reads return 0 and writes
         * are skipped.
         */
        abstract fun getPageKey(): String
        abstract fun getTimestampKey(): String
        abstract fun getFirstKey(): String
        abstract fun getLastKey(): String

        override fun getKey(): String = getPageKey()

        override suspend fun readTimestamp(): Long {
            // With no timestamp key this returns 0, so checkFreshness always sees a large
            // difference and never rejects on the interval.
            if (getTimestampKey().isNullOrEmpty()) return 0L
            return KvStore.dao().getTime(getTimestampKey(), 0L).blockingGet()
        }

        // value 不大于 0 时写入当前时间
        override suspend fun awaitTimestamp(value: Long): Long {
            if (getTimestampKey().isNullOrEmpty()) return 0L
            var time = value
            // A value of 0 or less is replaced by the current time. checkFreshness relies on this
            // to stamp a pass.
            if (time <= 0L) {
                time = System.currentTimeMillis()
            }
            KvStore.dao().setTime(getTimestampKey(), time).blockingGet()
            return time
        }

        override suspend fun readFirstPage(): Int {
            if (getFirstKey().isNullOrEmpty()) return 0
            // Reads through KvStore.getInt, while writeFirstPage stores through dao().setCount.
            return KvStore.getInt(getFirstKey(), 0)
        }

        override suspend fun writeFirstPage(value: Int): Int {
            if (getFirstKey().isNullOrEmpty()) return 0
            KvStore.dao().setCount(getFirstKey(), value).blockingGet()
            return value
        }

        override suspend fun readLastPage(): Int {
            if (getLastKey().isNullOrEmpty()) return 0
            return KvStore.getInt(getLastKey(), 0)
        }

        override suspend fun writeLastPage(value: Int): Int {
            if (getLastKey().isNullOrEmpty()) return 0
            // The last counter is written with KvStore.putInt, unlike the first counter's
            // dao().setCount.
            KvStore.putInt(getLastKey(), value)
            return value
        }
    }
}
