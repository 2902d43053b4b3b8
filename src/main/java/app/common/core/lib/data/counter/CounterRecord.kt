/*
 * Lets this package refer to the kvlite KvEntity as CounterRecord.
 */
package app.common.core.lib.data.counter

typealias CounterRecord = app.kv.lite.KvEntity
