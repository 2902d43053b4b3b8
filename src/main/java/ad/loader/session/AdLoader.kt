/*
 * Routes award ad requests. enqueue marks an item as started, puts it on a shared pending queue
 * and drains that queue. Draining runs each item through the ActivityModel predicates. Items that
 * pass go to an AwardRequest2 for their placement, which is created on first use and cached by
 * placement name. Rejected items are marked LOAD_FAILED. One lazily created instance holds the
 * queue, the renderer cache and the running flag.
 */
package ad.loader.session

import ad.sdk.api.base.config.ActivityModel
import ad.loader.request.AdTag
import app.log.hub.Logger
import ad.sdk.impl.core.load.task.AwardItem
import util.queue.MessageQueue
import ad.text.codec.string.StringDecoder
import ad.text.error.message.ErrorMessageDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import common.util.lazy.factory.createLazy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import support.text.ByteStringDecoder

class AwardRequest {

    companion object Companion {
        private val instanceLazy: Lazy<AwardRequest> = createLazy {
            AwardRequest()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 165)
        }

        val instance: AwardRequest
            @JvmName("instanceValue") get() = getInstance()

        fun getInstance(): AwardRequest {
            return instanceLazy.value
        }
    }

    /**
     * 待分发的广告请求
     */
    val pendingQueue: MessageQueue<AwardItem> = MessageQueue()
    /**
     * Cache of AwardRequest2 keyed by adPlacement, filled by getRenderer.
     */
    val renderersByName: ConcurrentHashMap<String, AwardRequest2> = ConcurrentHashMap()
    var running = AtomicBoolean(false)

    // 任一过滤条件命中即视为不通过
    fun passesFilters(item: AwardItem): Boolean {
        for (predicate in ActivityModel.getInstance().predicates) {
            val filtered: Boolean = predicate.apply(item.slotInfo)
            if (ErrorMessageDecoder.matches(byteArrayOf(), 235, filtered)) {
                Logger.info(
                    AdTag.AdPlacement,
                    StringDecoder.decode(byteArrayOf(), 137),
                    ByteStringDecoder.decode(byteArrayOf(), 85) + item.slotInfo + "]"
                )
            }
            if (filtered) {
                return false
            }
        }
        // With no predicates registered, every item passes.
        return true
    }


    fun getRenderer(item: AwardItem): AwardRequest2? {
        val adPlacement: String = item.slotInfo.adPlacement
        // An empty placement yields null, so drainQueue forwards the item nowhere and its status
        // stays LOAD_START.
        return if (adPlacement.isEmpty()) {
            null
        } else synchronized(this) {
            renderersByName[adPlacement]
                ?: AwardRequest2(
                    adPlacement
                ).also { renderersByName[adPlacement] = it }
        }
    }

    fun enqueue(item: AwardItem) {
        item.updateStatus(AdStatus.LOAD_START)
        pendingQueue.queue.add(item)
        drainQueue()
    }

    @Synchronized
    fun drainQueue() {
        // @Synchronized is reentrant. Other threads wait on the monitor, so this flag only stops a
        // nested call on the same thread, for example one made through loadFromQueue. Anything
        // that call enqueues is still polled by the outer loop.
        if (running.get()) {
            return
        }
        running.set(true)
        while (true) {
            val item: AwardItem = pendingQueue.queue.poll()
                ?: break
            if (passesFilters(item)) {
                val MessageQueueB = getRenderer(item)
                if (MessageQueueB != null) {
                    MessageQueueB.pendingAds.queue.add(item)
                    MessageQueueB.loadFromQueue(false)
                }
            } else {
                item.updateStatus(AdStatus.LOAD_FAILED)
            }
        }
        running.set(false)
    }
}
