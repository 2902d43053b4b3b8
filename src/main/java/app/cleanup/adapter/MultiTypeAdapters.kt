/*
 * Lets Kotlin callers read a MultiTypeAdapter's item list through a getItems call.
 */
package app.cleanup.adapter

import com.drakeet.multitype.MultiTypeAdapter

fun MultiTypeAdapter.getItems(): List<Any> = items
