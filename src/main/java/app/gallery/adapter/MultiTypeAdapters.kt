package app.gallery.adapter

import com.drakeet.multitype.MultiTypeAdapter

// The list adapter's items under the names the gallery binders read them.
val MultiTypeAdapter.data: List<Any>
    get() = items

val MultiTypeAdapter.dataSet: List<Any>
    get() = items

fun MultiTypeAdapter.items(): List<Any> = items

fun MultiTypeAdapter.getItems(): List<Any> = items
