/*
 * Lets callers read a MultiTypeAdapter's items typed as List<Any>.
 */
package app.tools.list

import com.drakeet.multitype.MultiTypeAdapter

fun MultiTypeAdapter.items(): List<Any> = items
