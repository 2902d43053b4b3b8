package app.ads.dialog

import app.auth.flags.FeatureFlags
import app.auth.session.OnlinePersistence
import app.auth.session.SessionManager
import ad.codes.naming.BrowserArgs
import app.cache.debug.LoggerFactory
import app.ads.AdLogger.DispatchLogger
import app.cache.records.recordKey
import app.cache.records.recordStore
import app.core.util.text.codec.StringCodec
import base.common.tasks.coroutines.await
import base.common.tasks.exec.TaskRunner
import base.common.tasks.futures.listen
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.lifecycle.Observer
import support.text.StringDecoder

/**
 * 入口列表管理
 * 
 * 管理广告入口的运行时状态和队列：
 * - current: 当前活跃的状态
 * - pending: 等待调度的入口队列
 */
object EntryQueue {

    @JvmField
    val LOG_TAG: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (75 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }

    @JvmField
    val basePath: String = StringDecoder.decodeString(byteArrayOf(), 1)

    // 是否启用队列调度功能
    @JvmField
    val enabled = true

    // 入口广告状态
    class State {
        @JvmField
        var pinned = false
        @JvmField
        var entry: BrowserArgs? = null
        @JvmField
        val refCount = AtomicInteger(0)
    }

    // 当前状态
    @JvmField
    var current: State? = null

    // 待播放的广告队列
    @JvmField
    val pending = LinkedList<BrowserArgs>()

    init {
        SessionManager.sessionHolder.observe(Observer { onlineConfig ->
            // 会话数据监听
            onlineConfig?.let { cfg ->
                val incomingEntries = cfg.shelfCfg?.items
                val log = getLogger()
                val bs = byteArrayOf()
                for (i in minOf(21, bs.size - 1) downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (203 xor bs[0].toInt()).toByte()
                log.debug(((String(bs, Charsets.UTF_8) + StringCodec.decode(byteArrayOf(), 253)) + (incomingEntries?.size ?: 0)) + ']')
                if (!incomingEntries.isNullOrEmpty()) {
                    TaskRunner.shared.submit(Flusher(incomingEntries))
                }
            }
        })
    }

    // 队列调度 flush 任务
    class Flusher(@JvmField val entries: List<BrowserArgs>) : Runnable {

        @JvmField
        val job = Mutex()

        suspend fun flushEntries() {
            // 未启用调度时，仅替换 pending 并返回
            if (!enabled) {
                synchronized(pending) {
                    pending.clear()
                    entries.forEach { pending.add(it) }
                }
                return
            }

            // 清空等待队列，再逐个检查入口的记录时间
            synchronized(pending) {
                pending.clear()
            }
            entries.forEach { e ->
                val updateTime = OnlinePersistence.instance.getUpdateTime()
                val millis: Long = recordStore.records().loadTime(recordKey(basePath, e.id()), 0L).await()
                if (updateTime > millis || millis < 1000L) {
                    // Added to pending queue, waiting for scheduling.
                    synchronized(pending) {
                        pending.add(e)
                    }
                } else {
                    val log = getLogger()
                    val bs = byteArrayOf()
                    for (i in minOf(36, bs.size - 1) downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (61 xor bs[0].toInt()).toByte()
                    log.log(String(bs, Charsets.UTF_8) + StringDecoder.decodeString(byteArrayOf(), 42) + e.id() + "]")
                }
            }
        }

        override fun run() {
            GlobalScope.launch(Dispatchers.IO) {
                job.withLock {
                    flushEntries()
                }
            }
        }
    }

    /** 记录入口的调度时间 */
    fun schedule(state: State) {
        state.entry?.let { it ->
            recordStore.records().saveTime(recordKey(basePath, it.id()), System.currentTimeMillis())
                .listen(onDone = ScheduleCallback)
        }
    }

    /** 获取当前 key */
    fun currentKey(): String = current?.entry?.key() ?: StringDecoder.decodeString(byteArrayOf(), 116)

    /** 获取日志实例 */
    fun getLogger() : DispatchLogger {
        return LoggerFactory.getLogger(LOG_TAG)
    }

    /** 处理当前状态 */
    @Synchronized
    fun processState(): String {
        val queue = current ?: return StringCodec.decode(byteArrayOf(), 252)
        val entry = queue.entry
        if (entry == null) {
            getLogger().log(StringDecoder.decodeString(byteArrayOf(), 183))
            return StringCodec.decode(byteArrayOf(), 85)
        }
        val enable = queue.refCount.get()
        if (enable > 0) {
            getLogger().log(StringCodec.decode(byteArrayOf(), 210))
            return StringCodec.decode(byteArrayOf(), 122)
        }
        var sc = StringCodec.decode(byteArrayOf(), 254)
        getLogger().log(StringCodec.decode(byteArrayOf(), 55) + entry.key())
        val entryKey = entry.key()
        when (entryKey) {
            StringDecoder.decodeString(byteArrayOf(), 117) -> if (queue.pinned) {
                queue.refCount.incrementAndGet()
                AppInfoList.cachedAd.add(entry)
                schedule(queue)
                sc = StringCodec.decode(byteArrayOf(), 8)
            }
            StringDecoder.decodeString(byteArrayOf(), 219) -> if (!queue.pinned) {
                queue.refCount.incrementAndGet()
                AppInfoList.cachedAd.add(entry)
                schedule(queue)
                sc = StringCodec.decode(byteArrayOf(), 47)
            }
        }

        getLogger().log(StringCodec.decode(byteArrayOf(), 60) + entry.key())
        return sc
    }

    /** 从等待队列中随机取出一个入口 */
    fun pollRandom(): BrowserArgs? {
        // 检查开关状态
        if (FeatureFlags.isDisabled()) {
            val log = getLogger()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 156).toByte()
            log.warn(String(bs, Charsets.UTF_8))
            return null
        }
        synchronized(pending) {
            var next: BrowserArgs? = null
            if (pending.isNotEmpty()) {
                val index = Random.nextInt(pending.size)
                try {
                    next = pending.removeAt(index)
                } catch (ex: Exception) {
                    // 忽略异常
                }
            }
            return next
        }
    }

}
