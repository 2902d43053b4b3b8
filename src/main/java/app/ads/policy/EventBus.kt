package app.ads.policy

import android.os.SystemClock
import app.navigation.router.EventQueue
import app.common.logging.core.api.factory.AdLogger
import app.util.strings.codec.impl.StringCipher
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.kv.strings.StringDecoder

/**
 * Routes events to the handler registered for their type. When that handler
 * does not accept an event, the other registered handlers are tried in
 * registration order.
 */
class EventBus {

    // eventType -> handler
    private val handlers by lazy { LinkedHashMap<String, Channel>() }

    private val timer by lazy {
        EventQueue()
    }

    /**
     * Coroutines run on the IO dispatcher under a SupervisorJob, so a failure in one dispatch
     * coroutine does not cancel the scope or later dispatches.
     */
    private val scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
    companion object {
        // Lazily created single shared bus; the private constructor means every caller goes
        // through this instance.
        val instance by lazy { EventBus() }
        private val logTag: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (30 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
        // A getter, so AdLogger.getLogger is called again on every log call rather than being
        // cached.
        private val logger get() = AdLogger.getLogger(logTag)
    }

    private constructor() {
        // Registration order here is the fallback order used by dispatch, since handlers is a
        // LinkedHashMap that iterates in insertion order.
        register(ads.network.loader.NetworkAdLoader())
        register(app.ads.core.dispatch.policy.manager.ManagerAdLoader())
        register(app.ads.core.dispatch.policy.manager.ActiveAdLoader())
        register(app.ads.core.dispatch.policy.redeem.RedeemAdLoader())
        register(app.ads.core.dispatch.policy.musical.MusicalAdLoader())
        register(app.ads.core.dispatch.policy.schedule.ScheduleAdLoader())
    }

    /**
     * Keyed by the handler's type; registering a second handler with the same type replaces the
     * first but keeps that key's original position in iteration order.
     */
    fun register(handlerHandler: Channel) {
        handlers[handlerHandler.type] = handlerHandler
    }

    fun findHandler(eventType: String): Channel? {
        return handlers[eventType]
    }

    /**
     * Returns true at once whatever happens; lookup, logging and preloading run later in a
     * coroutine, so the result says nothing about whether any handler accepted the event.
     */
    fun dispatch(event: ActivityModel): Boolean {
        scope.launch {
            val currentHandler = findHandler(event.type)
            // A null handler (no registration for event.type) does not equal true, so it also
            // takes the fallback branch, and then no handler is skipped there.
            if (currentHandler?.canSync(event) == true) {
                logger.log(StringDecoder.decode(byteArrayOf(), 27) + currentHandler.name)
                notifyHandler(event, currentHandler)
                return@launch
            } else {
                // Example: with six handlers and the matched one refusing, the other five are
                // asked in registration order and the first that accepts wins; the refusing one is
                // skipped so canSync is not asked twice.
                for ((_, nextHandler) in handlers) {
                    if (nextHandler == currentHandler) {
                        continue
                    }
                    if (!nextHandler.canSync(event)) {
                        continue
                    }
                    logger.log(StringDecoder.decode(byteArrayOf(), 110) + nextHandler.name)
                    notifyHandler(event, nextHandler)
                    return@launch
                }
            }
            // Reached only when no handler accepted the event.
            logger.log(StringCipher.decode(byteArrayOf(), 60) + event)
        }
        return true

    }

    // Returns false without preloading when the timer reports an elapsed time of at most 3 seconds.
    private suspend fun notifyHandler(event: ActivityModel, handler: Channel): Boolean {
        logger.log(
            run {
                val bytes = byteArrayOf()
                for (i in minOf(17, bytes.size - 1) downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (98 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            } + StringDecoder.decode(byteArrayOf(), 157) + handler.name + "]"
        )
        // The start time is reset immediately before elapsed is read, so the gate below depends on
        // how EventQueue computes elapsed from it.
        timer.startTime = SystemClock.elapsedRealtime()
        val elapsed = timer.elapsed()
        // Example: elapsed 2500 returns false, 3000 also returns false, and 3001 or -1 go on to
        // preload.
        if (elapsed != -1L && elapsed <= 3000L) {
            logger.log(
                run {
                    val bytes = byteArrayOf()
                    for (i in minOf(43, bytes.size - 1) downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (99 xor bytes[0].toInt()).toByte()
                    String(bytes, Charsets.UTF_8)
                } + "[" + elapsed + StringDecoder.decode(byteArrayOf(), 177)
            )
            return false
        }
        val isPreload = handler.preload(event)
        logger.log(
            run {
                val bytes = byteArrayOf()
                for (i in minOf(15, bytes.size - 1) downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (207 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            } + " " + isPreload + StringCipher.decode(byteArrayOf(), 191) + handler.name + "]"
        )
        // The timer is stopped only when preload reports success; on false it keeps the start time
        // just set.
        if (isPreload) {
            timer.stop()
        }
        return true
    }
}
