/*
 * Runs ad loads for one position one at a time. Processors wait in a message queue. loadFromQueue
 * takes one, serves a queued AdLoadTask from the ad cache when it can, and otherwise starts a
 * native load through ADManager. If the queue is empty and the caller passes a failure flag, a
 * CacheLoadTask is built from the configured slot to refill the cache. The shared loading flag is
 * set before a native load starts and cleared by StrategyLoadCallback on status ordinal 4, which
 * then calls requestLoad again, so the loads chain one after another.
 */
package app.ad.core.load.pool.loader

import android.text.TextUtils
import android.util.Log
import app.ad.base.common.config.AdConfigProvider
import app.ad.base.common.config.LogLevel
import app.ad.state.AdRequest
import app.ad.base.common.log.log
import ad.cache.loader.AdCacheManager
import app.ad.core.load.pool.cache.CacheLoadTask
import ad.adapter.PreloadAdLoader
import app.ad.core.load.pool.task.AdLoadTask
import ad.load.task.AdProcessor
import util.queue.MessageQueue
import app.sdk.strategy.callback.LoadFailure
import app.sdk.strategy.callback.StrategyRegistry
import app.util.strings.builder.StringConcat
import app.util.text.codec.cipher.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import guard.strings.ByteStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdQueueLoader(val positionId: String) {

    /**
     * The prefix is decoded once, at construction, and positionId is appended after it, so every
     * log line from this loader names its position.
     */
    val logTag = "${StringDecoder.decode(byteArrayOf(), 99)}$positionId]"
    /**
     * Holds processors waiting for this position; loadFromQueue polls one per call, and an
     * AdLoadTask that arrives while a load is running is added back here.
     */
    val messageQueue = MessageQueue<AdProcessor>()
    /**
     * True while a native load started here is in flight; only the callback's ordinal 4 branch
     * sets it back to false.
     */
    var loading = AtomicBoolean(false)

    fun loadFromQueue(failedFlag: Boolean) {
        val level = LogLevel.INFO
        level.log(logTag, "${StringDecoder.decode(byteArrayOf(), 110)}$failedFlag${ByteStringDecoder.decode(byteArrayOf(), 207)}${messageQueue.queue.size}${ByteStringDecoder.decode(byteArrayOf(), 88)}$positionId]")
        // poll gives null on an empty queue, which sends control to the cache refill fallback
        // below.
        var processor: AdProcessor? = messageQueue.queue.poll()
        if (processor == null) {
            // The refill task is built only when failedFlag is set; otherwise an empty queue just
            // logs and returns at the next null check.
            if (failedFlag) {
                val cache = AdCacheManager.instance
                val positionId = positionId
                val adSlotList = AdConfigProvider.instance.currentNativeAd()
                if (adSlotList == null) {
                    level.log(ByteStringDecoder.decode(byteArrayOf(), 86), ByteStringDecoder.decode(byteArrayOf(), 93))
                } else {
                    // A missing native ad config or a missing slot leaves processor null, so the
                    // method returns without loading.
                    val slot = adSlotList.findSlot(positionId, 2)
                    if (slot == null) {
                        level.log(StringDecoder.decode(byteArrayOf(), 227), "${StringDecoder.decode(byteArrayOf(), 42)}$positionId")
                    } else {
                        // empty means no refill. It is true when config is disabled or
                        // refreshAds(slot) returns true; otherwise it is true only if none of
                        // textKeys, imageKeys or bodyKeys holds the slot's key, type or value. For
                        // example, a key found in textKeys makes empty false and creates a
                        // CacheLoadTask.
                        val empty = if (!AdConfigProvider.instance.enabled) {
                            level.log(StringDecoder.decode(byteArrayOf(), 76), "${ByteStringDecoder.decode(byteArrayOf(), 162)}${slot.value}")
                            true
                        } else if (cache.refreshAds(slot)) {
                            level.log(ByteStringDecoder.decode(byteArrayOf(), 202), "${StringDecoder.decode(byteArrayOf(), 138)}${slot.value}")
                            true
                        } else {
                            !(AdConfigProvider.instance.textKeys.contains(slot.key) ||
                                    AdConfigProvider.instance.imageKeys.contains(slot.type) ||
                                    AdConfigProvider.instance.bodyKeys.contains(slot.value))
                        }
                        if (!empty) {
                            processor = CacheLoadTask(AdRequest(slot.key), slot, null)
                        } else {
                            level.log(ByteStringDecoder.decode(byteArrayOf(), 238), "${StringDecoder.decode(byteArrayOf(), 189)}$positionId")
                        }
                    }
                }
            }
        }
        if (processor == null) {
            level.log(logTag, StringDecoder.decode(byteArrayOf(), 174))
            return
        }
        // Only an AdLoadTask tries the cache first; any other processor goes straight to a native
        // load.
        val isFirst = processor is AdLoadTask
        val noUseCache = if (isFirst) {
            // On a cache hit the ad is bound, LOAD_SUCCESS and then LOAD_END are reported, and the
            // next queued processor is requested at once. No native load happens for this
            // processor.
            val best = AdCacheManager.instance.pickBestAd((processor as AdLoadTask).cacheRequest)
            if (best != null) {
                level.log(logTag, "${StringDecoder.decode(byteArrayOf(), 39)}${best.adInfo}")
                processor.bindAd(best)
                processor.onStatusChanged(AdStatus.LOAD_SUCCESS)
                processor.onStatusChanged(AdStatus.LOAD_END)
                // isFirst is always true here, so an empty queue on the next pass can fall back to
                // a cache refill task.
                requestLoad(isFirst)
                false
            } else {
                level.log(logTag, StringDecoder.decode(byteArrayOf(), 165))
                true
            }
        } else {
            level.log(logTag, StringDecoder.decode(byteArrayOf(), 155))
            true
        }
        level.log(logTag, "${StringDecoder.decode(byteArrayOf(), 21)}$noUseCache${ByteStringDecoder.decode(byteArrayOf(), 204)}${loading.get()}")
        if (!noUseCache) return
        // While a load is in flight, an AdLoadTask is put back in the queue to wait, and any other
        // processor is marked ERROR and dropped.
        if (loading.get()) {
            level.log(logTag, ByteStringDecoder.decode(byteArrayOf(), 31))
            if (isFirst) {
                messageQueue.queue.add(processor)
            } else {
                processor.updateStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 32))
            }
        } else {
            val config = processor.config
            level.log(logTag, "${StringDecoder.decode(byteArrayOf(), 73)}$config")
            // A CacheLoadTask whose config is in the current native ad, and whose refreshAds call
            // returns true, is failed at once. The next load is then requested while the loading
            // flag is left unchanged.
            if (processor is CacheLoadTask) {
                val current = AdConfigProvider.instance.currentNativeAd()
                if (current != null && current.containsType(config)) {
                    if (AdCacheManager.instance.refreshAds(config)) {
                        level.log(logTag, StringDecoder.decode(byteArrayOf(), 127))
                        processor.updateStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 179))
                        processor.onStatusChanged(AdStatus.LOAD_END)
                        requestLoad(false)
                        return
                    }
                }
            }
            // This is set before ADManager is called, so a loadFromQueue pass during the load
            // requeues or rejects processors instead of starting a second load.
            loading.set(true)

            val sortType = processor.slotId
            val loadVipType = processor.index
            val builder = StringBuilder()
            StringConcat.appendDecoded(byteArrayOf(), 254, builder, sortType)
            level.log(logTag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 111)).append(loadVipType).toString())
            // If slotId or index is positive, the three-argument loadAD is used; otherwise the
            // one-argument form is used. The two branches are the same apart from that call.
            if (sortType > 0 || loadVipType > 0) {
                val registry = StrategyRegistry.getInstance()
                val sid = config.key
                val callback = StrategyLoadCallback(processor)
                val strategyName = ADNative.getStrategyName(sid)
                Log.i("ad-manager", " loadAD -- $strategyName")
                val failure: LoadFailure
                if (!TextUtils.isEmpty(strategyName)) {
                    // The callback is registered under the strategy name before loadAD is called,
                    // so the registry already holds it when the load reports status.
                    registry.callbacks.put(strategyName, callback)
                    val loadAD = ADManager.getInstance().loadAD(sid, sortType, loadVipType)
                    Log.i("ad-manager", " loadAD --   sessionId = $loadAD")
                    // A non-negative session id means the load started; loading stays true until
                    // the callback handles ordinal 4.
                    if (loadAD >= 0) {
                        callback.onLoadStart()
                        return
                    }
                    // Known negative codes map to fixed messages, for example -3 to "max limit".
                    // Any other negative value keeps its number as the code and has an empty
                    // message.
                    failure = when (loadAD) {
                        -1 -> LoadFailure("-1", "no this position", "", "")
                        -2 -> LoadFailure("-2", "ad is loading", "", "")
                        -3 -> LoadFailure("-3", "max limit", "", "")
                        -4 -> LoadFailure("-4", "can load sid is null", "", "")
                        -5 -> LoadFailure("-5", "load placement is error", "", "")
                        else -> LoadFailure("$loadAD", "", "", "")
                    }
                    Log.i("ad-manager", " loadAD --   error \uff1a ${failure.summary()}")
                } else {
                    // An empty strategy name is reported as code -1, and ADManager is not called.
                    failure = LoadFailure("-1", "no this position", "", "")
                }
                // The failure is stored on the callback before notifyError is called on it.
                callback.setError(failure)
                callback.notifyError()
            } else {
                // This follows the same flow as the branch above, without the slotId and index
                // arguments.
                val registry = StrategyRegistry.getInstance()
                val sid = config.key
                val callback = StrategyLoadCallback(processor)
                val strategyName = ADNative.getStrategyName(sid)
                Log.i("ad-manager", " loadAD -- $strategyName")
                val failure: LoadFailure
                if (!TextUtils.isEmpty(strategyName)) {
                    registry.callbacks.put(strategyName, callback)
                    val loadAD = ADManager.getInstance().loadAD(sid)
                    Log.i("ad-manager", " loadAD --   sessionId = $loadAD")
                    if (loadAD >= 0) {
                        callback.onLoadStart()
                        return
                    }
                    failure = when (loadAD) {
                        -1 -> LoadFailure("-1", "no this position", "", "")
                        -2 -> LoadFailure("-2", "ad is loading", "", "")
                        -3 -> LoadFailure("-3", "max limit", "", "")
                        -4 -> LoadFailure("-4", "can load sid is null", "", "")
                        -5 -> LoadFailure("-5", "load placement is error", "", "")
                        else -> LoadFailure("$loadAD", "", "", "")
                    }
                    Log.i("ad-manager", " loadAD --   error \uff1a ${failure.summary()}")
                } else {
                    failure = LoadFailure("-1", "no this position", "", "")
                }
                callback.setError(failure)
                callback.notifyError()
            }
        }
    }

    /**
     * This is the entry point for re-entering the queue. The cache-hit path, the refresh path and
     * the callback all call it, and that chains the loads.
     */
    fun requestLoad(failedFlag: Boolean) {
        LogLevel.INFO.log(logTag, "${StringDecoder.decode(byteArrayOf(), 122)}$failedFlag[$positionId]")
        loadFromQueue(failedFlag)
    }

    /**
     * As an inner class it can reach the outer loading flag and requestLoad. Its base loader is
     * built from the wrapped processor's config.
     */
    inner class StrategyLoadCallback(val processor: AdProcessor) : PreloadAdLoader(processor.config) {

        /**
         * The base class handles the status first, and then the same status and message are passed
         * on to the processor.
         */
        override fun onStatusChanged(adStatus: AdStatus, msg: String) {
            super.onStatusChanged(adStatus, msg)
            processor.updateStatus(adStatus, msg)
            val ad = this
            when (adStatus.ordinal) {
                // For ordinal 3, a CacheLoadTask asks for the next processor with failedFlag
                // false, and loading is not cleared.
                3 -> {
                    if (ad.processor is CacheLoadTask) {
                        requestLoad(false)
                    }
                }

                4 -> {
                    // Clearing the flag before requestLoad lets the next processor start its own
                    // native load.
                    loading.set(false)
                    val registry = StrategyRegistry.getInstance()
                    val sid = ad.processor.config.key
                    val strategyName = ADNative.getStrategyName(sid)
                    // drop the callback registered for this strategy
                    if (!TextUtils.isEmpty(strategyName)) {
                        // The registry entry is overwritten with null; it is not removed.
                        registry.callbacks.put(strategyName, null)
                    }
                    // The flag passed is true only for an AdLoadTask whose callback failedFlag is
                    // set. In that case an empty queue leads to a cache refill task on the next
                    // pass.
                    requestLoad(ad.failedFlag.get() && ad.processor is AdLoadTask)
                }
                else -> {}
            }
        }
    }

    /**
     * This exposes the same queue instance as messageQueue, not a copy.
     */
    val pendingAds: MessageQueue<AdProcessor> get() = messageQueue
}
