/*
 * Holds process-wide ad state through a lazily created singleton: slot lists and slot info in
 * LiveData, key lists, long values, flags, callbacks and predicates. Store wraps a LiveData so
 * that a value offered from any thread can be read back at once, before postValue reaches
 * observers on the main thread. Most accessors below are aliases over the same stores and
 * collections.
 */
package app.ads.sdk.nativead.loader

import app.model3.AdPredicate
import app.model3.ResultCallback
import app.model3.TaggedValue
import ad.view.holder.AdResult
import app.ad.state.AdRequest
import app.ad.state.AdSlotInfo
import app.ad.state.AdSlotList
import androidx.lifecycle.MutableLiveData as oOOOoo00_2
import androidx.lifecycle.MutableLiveData

class ActivityModel {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
         */
        val lazyInstance = lazy { ActivityModel() }
        val instance get() = lazyInstance.value

        @JvmStatic
        @JvmName("obtain")
        fun getInstance(): ActivityModel = instance

        val Creator: Companion get() = this
    }

    val slotList = oOOOoo00_2<TaggedValue<AdSlotList>>()
    val slotInfo = oOOOoo00_2<TaggedValue<AdSlotInfo>>()

    val imageKeys: MutableList<String> = ArrayList()
    val textKeys: MutableList<String> = ArrayList()
    val bodyKeys: MutableList<String> = ArrayList()
    val longValues: MutableMap<String, Long> = LinkedHashMap()

    var isActive = false

    var isVisible = false

    var callbacks: MutableList<ResultCallback<AdResult>> = ArrayList()
    var predicates: MutableList<AdPredicate<AdSlotInfo, Boolean>> = ArrayList()

    /**
     * This reads the LiveData directly, so unlike findNativeAd it misses a value offered through
     * slots until postValue is applied.
     */
    fun findSlotInfo(placement: String) = currentSlotList()?.findSlot(placement, 0)

    fun currentSlotList() = slotList.value?.value

    fun addPredicate(predicate: AdPredicate<AdSlotInfo, Boolean>): ActivityModel {
        predicates.add(predicate)
        return this
    }

    fun putLong(key: String, value: Long): ActivityModel {
        longValues[key] = value
        return this
    }

    /** A value that is read back at once and also posted to its LiveData. */
    class Store<T>(private val data: MutableLiveData<T>) {
        @Volatile
        private var last: T? = null

        fun offer(value: T) {
            last = value
            data.postValue(value)
        }

        /**
         * If nothing was offered, or null was offered, this falls back to the LiveData's current
         * value.
         */
        fun load(): T? = last ?: data.value

        fun cachedValue(): T? = load()
    }

    val slots = Store(slotList)
    /**
     * queue and secondaryStore return the same Store object as slots.
     */
    val queue get() = slots
    val secondaryStore get() = slots
    val primaryStore = Store(slotInfo)

    val ready get() = isActive
    val enabled get() = isVisible

    /**
     * This is a live read-only view of longValues, so putLong changes show up here.
     */
    val timeoutByType: Map<String, Long> get() = longValues

    val inKeys get() = textKeys
    val spKeys get() = imageKeys
    val ofKeys get() = bodyKeys

    fun currentNativeAd(): AdSlotList? = slots.load()?.value

    fun getSlotList(): AdSlotList? = currentNativeAd()

    fun findNativeAd(placementId: String): AdSlotInfo? = currentNativeAd()?.findSlot(placementId, 0)

    operator fun invoke(): ActivityModel = this

    fun positions(): AdSlotList? = currentNativeAd()

    fun getAdConfig(placementId: String): AdSlotInfo? = findNativeAd(placementId)

    fun findConfig(placementId: String): AdSlotInfo? = findNativeAd(placementId)
}
