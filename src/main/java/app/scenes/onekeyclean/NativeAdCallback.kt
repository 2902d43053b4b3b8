package app.scenes.onekeyclean

import app.model3.ResultCallback
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.reflect.KClass

// The landing page's ad row only shows the ad; its status needs no answer.
object NativeAdCallback : ResultCallback<AdStatus> {
    override fun accept(t: AdStatus) = Unit
}

// The ad binder takes any item and reads it as the class it is registered for.
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> MultiTypeAdapter.register(clazz: KClass<T>, binder: ItemViewBinder<Any, *>) =
    register(clazz.java as Class<Any>, binder)
