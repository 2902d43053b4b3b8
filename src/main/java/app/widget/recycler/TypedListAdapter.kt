package app.widget.recycler

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

// A multi-type list whose rows are drawn by the binder registered for their class.
class TypedListAdapter : MultiTypeAdapter() {

    val data: List<Any> get() = items

    @Suppress("UNCHECKED_CAST")
    @JvmName("registerBinder")
    fun register(clazz: KClass<*>, binder: ItemViewDelegate<*, *>) {
        register(clazz.java as Class<Any>, binder as ItemViewDelegate<Any, *>)
    }

    fun setData(list: List<Any>) = setItems(list)

    @JvmName("replaceItems")
    fun setItems(list: List<Any>) {
        items = list
    }
}
