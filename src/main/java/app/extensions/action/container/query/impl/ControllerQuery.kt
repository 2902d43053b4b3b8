/*
 * Adds getFromController to ParamStore; it only returns get(key).
 */
package app.extensions.action.container.query.impl

import app.base.common.core.util.store.ParamStore

fun ParamStore.getFromController(key: String): Any? = get(key)
