package app.ads.sdk.nativead.loader

import app.model3.AdPredicate
import app.model3.ResultCallback
import app.model3.TaggedValue
import ad.view.holder.AdResult
import app.ad.state.AdRequest
import app.ad.state.AdSlotInfo
import app.ad.state.AdSlotList
import androidx.lifecycle.MutableLiveData as oOOOoo00_2

class ActivityModel {

    companion object {
        val lazyInstance = lazy { ActivityModel() }
        val instance get() = lazyInstance.value
    }

    val slotList = oOOOoo00_2<TaggedValue<AdSlotList>>()
    val slotInfo = oOOOoo00_2<TaggedValue<AdSlotInfo>>()

    val imageKeys: MutableList<String> = ArrayList()
    val textKeys: MutableList<String> = ArrayList()
    val bodyKeys: MutableList<String> = ArrayList()
    val longValues: MutableMap<String, Long> = LinkedHashMap()

    var isActive = false

    var isVisible = false

    var callbacks: MutableList<ResultCallback<AdResult<AdRequest>>> = ArrayList()
    var predicates: MutableList<AdPredicate<AdSlotInfo, Boolean>> = ArrayList()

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
}
