package app.gallery.ui

import com.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus

typealias RecycledItemsObserver<T> = ItemListObserver<T>

typealias SelectionObserver<T> = SelectionCountObserver<T>

typealias RecycledClickListener = ItemClickListener2

fun MultiTypeAdapter.setItems(list: List<Any>) {
    items = list
}

fun EventBus.publish(event: Any) = post(event)

fun MultiTypeAdapter.setData(list: List<Any>) = setItems(list)
