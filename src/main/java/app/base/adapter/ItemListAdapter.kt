package app.base.adapter

import com.drakeet.multitype.MultiTypeAdapter

open class ItemListAdapter : MultiTypeAdapter() {
    @Suppress("UNCHECKED_CAST")
    @JvmName("setItemList")
    fun setItems(list: List<*>) {
        items = list as List<Any>
        notifyDataSetChanged()
    }
}
