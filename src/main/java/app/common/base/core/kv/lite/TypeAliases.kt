/*
 * Lets this package refer to the common storage KvItem as ActivityModel.
 */
package app.common.base.core.kv.lite

typealias ActivityModel = app.module.common.base.storage.kv.KvItem
