/*
 * Turns ad configuration into slot objects and schedules background ad refreshes. wrapResult reads
 * one string from a Bundle and wraps it in an AdId. loadPositions builds an AdSlotList from the
 * o0OoOoOO list of an ADConfig on Dispatchers.Default. refreshConfig starts at most one delayed IO
 * job at a time, guarded by the shared running flag, which queues loads for placements the cache
 * manager does not refresh itself.
 */
package ad.config

import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.cache.loader.AdCacheManager
import ad.cache.loader.AdLoadTask
import ad.lifecycle.ActivityTracker
import ad.loader.request.AdTag
import ad.loader.request.NativeAdConfig
import ad.view.holder.AdId
import app.ad.state.AdSlotList
import ad.loader.session.AdLoader
import app.ad.state.AdRequest
import app.ad.state.AdSlotInfo
import app.log.hub.Logger
import strings.ByteStringDecoder
import ad.text.codec.bytes.ByteTextDecoder
import ad.text.message.ErrorMessageDecoder
import android.os.Bundle

object ConfigHelper {

    /**
     * True while a refresh job exists; it is set only after both precondition checks pass and is
     * cleared when that job completes.
     */
    private val running = AtomicBoolean(false)

    /**
     * Returns the object itself, so ConfigHelper.instance and ConfigHelper are the same reference.
     */
    val instance: ConfigHelper get() = this

    init {
        ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 64)
    }

    suspend fun wrapResult(params: Bundle): Any {

        // A missing key yields the empty-string default, so AdId can be built with an empty id.
        val adsId = params.getString(ByteTextDecoder.instance.decode(byteArrayOf(), 191), "")
        Logger.info(
            AdTag.instance, ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),'±'.code), ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 36) + adsId
        )
        return AdId(adsId)
    }

    suspend fun loadPositions(config: ADConfig) : AdSlotList {
        val positions = config.o0OoOoOO
        // A null list and an empty list both end in a NullPointerException rather than an empty
        // AdSlotList.
        if (positions.isNullOrEmpty()) {
            throw NullPointerException(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),'!'.code))
        }
        // Building runs on Dispatchers.Default, so the caller's dispatcher is not blocked while
        // positions are converted.
        return withContext(Dispatchers.Default) { buildAdPositions(positions) }
    }



    fun refreshConfig(): Job? {
        // Cheap early exit before loading slots and logging; the atomic claim at the compareAndSet
        // is what actually prevents a second job.
        if (running.get()) return null

        val slots = NativeAdConfig.instance.slots.load()
        // A null load result and an unsuccessful one both log and return null without touching
        // running.
        if (slots == null || !slots.isSuccess) {
            Logger.warn(
                AdTag.instance,
                ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 223),
                ErrorMessageDecoder.instance.decodeMessage(
                    byteArrayOf(),
                    68,
                    StringBuilder()
                        .append(ByteTextDecoder.instance.decode(byteArrayOf(), 67))
                        .append(slots?.isSuccess)
                )
            )
            return null
        }

        val firstResumeHandled = ActivityTracker.instance.firstResumeHandled.get()
        // Until the first resume has been handled, no job starts and running stays false, so a
        // later call can retry.
        if (!firstResumeHandled) {
            Logger.warn(
                AdTag.instance,
                ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),'Ù'.code),
                ErrorMessageDecoder.instance.decodeMessage(
                    byteArrayOf(),
                    140,
                    StringBuilder()
                        .append(ByteTextDecoder.instance.decode(byteArrayOf(), 228))
                        .append(firstResumeHandled)
                )
            )
            return null
        }
        // If two callers pass the checks together, only the one that flips false to true launches;
        // the other gets null.
        if (!running.compareAndSet(false, true)) return null
        // invokeOnCompletion resets running on normal end, failure or cancellation, so the flag
        // cannot stay stuck true after the job ends.
        return GlobalScope.launch(Dispatchers.IO) {
            // Cancelling the returned Job during this 5000 ms wait ends the job and clears
            // running.
            delay(5000)
            val manager = AdCacheManager.instance

            val entries: List<AdLoadTask>? = if (!NativeAdConfig.instance.ready) {
                Logger.info(
                    AdTag.instance,
                    ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),'Ü'.code),
                    ByteTextDecoder.instance.decode(byteArrayOf(), 73)
                )
                null
            } else {
                val slotList = NativeAdConfig.instance.getSlotList()

                if (slotList == null) {
                    Logger.info(
                        AdTag.instance,
                        ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 159),
                        ByteTextDecoder.instance.decode(byteArrayOf(), 228)
                    )
                    null
                } else {
                    // A set collapses equal AdSlotInfo entries returned for more than one of the
                    // values 0, 1 and 2, so each is handled once.
                    val refreshEntries = mutableSetOf<AdSlotInfo>()
                    listOf(0, 1, 2)
                        .forEach {
                            refreshEntries += manager.listPlacements(slotList, it).orEmpty()
                        }
                    if (refreshEntries.isNotEmpty()) {
                        // An entry is turned into an AdLoadTask keyed by entry.key only when
                        // refreshAds returns false for it.
                        refreshEntries.mapNotNull { entry ->
                            if (manager.refreshAds(entry)) {
                                null
                            } else {
                                AdLoadTask(
                                    AdRequest(
                                        entry.key,
                                    ),
                                    entry, null
                                )
                            }
                        }
                    } else null
                }
            }
            // The logged size is null when the config was not ready, the slot list was null or no
            // placements were found.
            Logger.info(
                AdTag.instance,
                ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(),'Þ'.code),
                "${ByteTextDecoder.instance.decode(byteArrayOf(), 252)}${entries?.size}]"
            )
            entries?.forEach { entry ->
                AdLoader.instance.enqueue(entry)
            }
        }.apply { invokeOnCompletion { running.set(false) } }
    }
}
