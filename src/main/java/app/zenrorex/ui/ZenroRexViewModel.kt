/*
 * Keeps subscription groups and publishes a flattened row list and a summed total through
 * LiveData. rebuildList walks each group, adding the group and, if enabled, its rules. Click
 * listeners call it after changing state.
 */
package app.zenrorex.ui

import app.model2.Subscription
import app.ui.base.binding.BaseViewModel
import app.model3.MediaItem
import oo00oOOo.O00ooooO.oOO0o0O
import androidx.lifecycle.MutableLiveData

 class ZenroRexViewModel : BaseViewModel() {

    val junkItems: MutableLiveData<List<Any>> = MutableLiveData()
    val totalSize: MutableLiveData<Long> = MutableLiveData()
    /**
     * getGroups and junkList return this same mutable list, so callers fill it before rebuilding.
     */
    private val groupsLazy: Lazy<ArrayList<Subscription>> = lazy { arrayListOf<Subscription>() }

    companion object {
        init {
            // Decodes an encoded string when the class loads; the result is unused.
            oOO0o0O.o0OOooO0(byteArrayOf(), 138)
        }
    }

    fun rebuildList() {
        val flat = ArrayList<Any>()
        var total = 0L
        getGroups().forEach { subscription ->
            flat.add(subscription)
            val shape = subscription.rules
            if (shape != null) {
                if (subscription.enabled) {
                    flat.addAll(shape)
                }
                // Visible rules count even when the group is collapsed: a disabled group with
                // visible rules of 10 and 5 adds 15 but lists only its own row.
                shape.forEach { rule ->
                    if (rule.visible) {
                        total += rule.source.artist
                    }
                }
            }
        }
        // setValue must run on the main thread, so rebuildList needs main-thread callers.
        junkItems.setValue(flat)
        totalSize.setValue(total)
    }

    fun getGroups(): List<Subscription> = groupsLazy.value

    val junkList: ArrayList<Subscription>
        get() = groupsLazy.value
    val junkListData: MutableLiveData<List<Any>>
        get() = junkItems
    val totalSizeData: MutableLiveData<Long>
        get() = totalSize
    val cleanEvent = MutableLiveData<Boolean>()

    fun updateData() = rebuildList()

    fun sumSize(items: List<MediaItem>): Long = items.sumSizes()

    /**
     * Adds up each item's durationMs; an empty list gives 0.
     */
    fun  List<MediaItem>.sumSizes(): Long = this.sumOf { it.durationMs }
}
