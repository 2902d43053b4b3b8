package app.landing

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

// The ad binder takes any item and reads it as the class it is registered for.
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> MultiTypeAdapter.register(clazz: KClass<T>, binder: ItemViewBinder<Any, *>) =
    register(clazz.java as Class<Any>, binder)
