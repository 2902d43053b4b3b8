/*
 * Event helpers that forward to app.kv.strings.Outlined in two shapes. Seven names build a
 * parameter map from bytes, key and one value, and six names post a params map through a
 * broadcaster. Within each shape the names share one call with identical arguments, so they behave
 * the same. The HashMap the first shape returns fits the Map<String, Any?> the second takes.
 */
package app.util.stats.helper

import app.kv.strings.Outlined

// Outlined helpers: small work around a hidden string (which reads as ""), see app.kv.strings.Outlined.
object EventHelper {

    /**
     * Only value may differ between calls that share bytes and key; it is passed on untouched,
     * including null.
     */
    @JvmStatic fun createMap(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    @JvmStatic fun createMap2(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    @JvmStatic fun createParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    @JvmStatic fun buildParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    @JvmStatic fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    @JvmStatic fun paramsOf(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    @JvmStatic fun invokeWithArg(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    /**
     * The broadcaster is untyped and, like the params, is handed to Outlined.post as given.
     */
    @JvmStatic fun sendEvent(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) = Outlined.post(bytes, key, broadcaster, params)
    @JvmStatic fun sendEventBatch(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) = Outlined.post(bytes, key, broadcaster, params)
    @JvmStatic fun postEvent(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) = Outlined.post(bytes, key, broadcaster, params)
    @JvmStatic fun send(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) = Outlined.post(bytes, key, broadcaster, params)
    @JvmStatic fun invokeOn(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) = Outlined.post(bytes, key, broadcaster, params)
    @JvmStatic fun broadcastWith(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) = Outlined.post(bytes, key, broadcaster, params)
}
