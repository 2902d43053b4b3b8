/*
 * Keeps a per-placement cache of ad controllers and chooses one to show for a slot, falling back
 * to the ad SDK's ready ad when the cache has nothing usable. adsByPlacement maps a slot's value
 * to its controller list. getAvailableAds hides locked entries, pickBestAd chooses among the rest,
 * and refreshAds prunes discarded entries before answering whether anything is left. One lazily
 * created instance is shared through the companion accessors.
 */
package ad.cache.loader

import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import app.ad.api.common.ad.AdLog
import app.ad.api.common.ad.config.AdPlacementProvider
import app.ad.state.AdSlotInfo
import app.ad.state.AdSlotList
import app.ad.api.common.log.writeLog
import app.ad.log.NativeAdWrapper as BaseAdController
import app.ad.impl.core.status.AdStatusHelper
import app.sdk.core.manager.AdManager
import app.util.builder.outline.TextOutlines
import app.util.text.decode.StringDecoder
import strings.cipher.ByteStringDecoder

class AdCacheManager {
    companion object {
        val instance by lazy { AdCacheManager() }

        @JvmStatic
        @JvmName("obtain")
        fun getInstance(): AdCacheManager = instance

        fun getRegistry(): AdCacheManager = instance

        val sharedRegistry: AdCacheManager get() = instance

        init {
            ByteStringDecoder.decode(byteArrayOf(), 194)
        }
    }

    /**
     * Lists are mutated in place by refreshAds, so anyone holding a list sees removals.
     */
    val adsByPlacement = mutableMapOf<String, MutableList<BaseAdController>>()

    /**
     * Type 1 reads spKeys, 2 reads ofKeys and any other value reads inKeys. The result is null
     * when the chosen key list is empty; otherwise it keeps only keys for which findSlot returns a
     * slot, so it can be an empty list.
     */
    fun listPlacements(slots: AdSlotList, type: Int): List<AdSlotInfo>? {
        val keys = when (type) {
            1 -> AdPlacementProvider.instance.spKeys
            2 -> AdPlacementProvider.instance.ofKeys
            else -> AdPlacementProvider.instance.inKeys
        }
        if (keys.isEmpty()) return null
        return keys.mapNotNull { slots.findSlot(it, type) }
    }

    /**
     * Null when the placement has no list; otherwise entries whose lockStatus is not 1, e.g.
     * lockStatus values 0, 1, 2 keep the first and third.
     */
    fun getAvailableAds(placement: String) =
        adsByPlacement[placement]?.filter { it.createdAt.lockStatus != 1 }

    /**
     * The cache is consulted only when AdStatusHelper says the slot is ready. The highest
     * failedFlag wins, and ties go to the earlier list entry.
     */
    fun pickBestAd(slotInfo: AdSlotInfo): BaseAdController? {
        val isReady = AdStatusHelper.isReadyToShow(slotInfo)
        var candidate = if (isReady) {
            getAvailableAds(slotInfo.value)?.maxByOrNull { it.failedFlag }
        } else {
            null
        }
        // On a cache miss or a not-ready slot, the SDK's ready parameter for the slot key is
        // wrapped instead; SHOW_SUCCESS is set only when ready, and null is returned if the SDK
        // has none.
        if (candidate == null) {
            AdManager.instance
            val sdkImpl = ADManager.getInstance().getReadyParam(slotInfo.key)
            if (sdkImpl != null) {
                if (isReady) {
                    AdStatusHelper.updateStatus(sdkImpl, AdStatus.SHOW_SUCCESS)
                }
                candidate = BaseAdController(slotInfo, sdkImpl)
            }
        }
        return candidate
    }

    fun isAdReady(slotInfo: AdSlotInfo): Boolean {
        AdManager.instance
        return ADManager.getInstance().isADReady(slotInfo.key)
    }

    /**
     * Not ready: the answer is SDK readiness alone. Ready with an SDK ad: true without touching
     * the cache. Otherwise the cache is pruned and checked.
     */
    fun refreshAds(slotInfo: AdSlotInfo): Boolean {
        val isReady = AdStatusHelper.isReadyToShow(slotInfo)
        return if (isReady) {
            if (!isAdReady(slotInfo)) {
                // Drop discarded ads from the cache before checking what is left
                adsByPlacement[slotInfo.value]?.let { adList ->
                    var index = 0
                    // The index advances only when nothing is removed, because removeAt shifts the
                    // next entry into the current slot; [a discarded, b] removes a, then checks b
                    // at index 0.
                    while (index < adList.size) {
                        val ad = adList[index]
                        if (ad.createdAt.isDiscarded) {
                            val tag = ByteStringDecoder.decode(byteArrayOf(), 157)
                            val builder = StringBuilder()
                            TextOutlines.appendDecoded(byteArrayOf(), 132, builder, slotInfo.value)
                            AdLog.writeLog(
                                tag,
                                builder.append(StringDecoder.decode(byteArrayOf(), 241))
                                    .append(ad.failedFlag)
                                    .toString()
                            )
                            ad.dispose()
                            adList.removeAt(index)
                        } else {
                            index++
                        }
                    }
                }
                // Re-filtered so locked entries don't count; a missing list gives false.
                return getAvailableAds(slotInfo.value)?.isNotEmpty() ?: false
            }
            true
        } else {
            isAdReady(slotInfo)
        }
    }

    val cache = HashMap<Int, BaseAdController?>()

    fun getRegistry(): AdCacheManager = this

    /**
     * Same result as pickBestAd.
     */
    fun getAd(slotInfo: AdSlotInfo): BaseAdController? = pickBestAd(slotInfo)
}
