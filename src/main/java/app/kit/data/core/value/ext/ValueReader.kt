/*
 * Returns the ParamStore's value for a key as Any?, read straight from its get.
 */
package app.kit.data.core.value.ext

import app.base.common.core.util.store.ParamStore

object ValueReader {
    fun read(store: ParamStore, key: String): Any? = store.get(key)
}
