/*
 * Turns a cached JSON string into a Timestamp subtype chosen by valueType, for use as an RxJava
 * mapping function. apply parses with the app-wide Gson instance, resets the timestamp of values
 * cached on an earlier day through Timestamp.refresh, and logs each outcome tagged with cacheKey.
 * Empty input and parse failures are logged and yield null rather than an exception.
 */
package app.net.cache

import java.lang.reflect.Type

import io.reactivex.rxjava3.functions.Function

import app.anim.fly.DateUtils
import app.base.common.core.log.ad.AdLogger
import app.base.common.core.di.holder.AppComponentHolder
import lib.crypto.ByteStringDecoder
import app.core.crypto.scene.strings.SceneStringDecoder

/**
 * Parses cached JSON into a [Timestamp] of [valueType].
 */
class CacheReader<T, R>(
    val cacheKey: String,
    val valueType: Type
) : Function<Any?, Timestamp?> {

    override fun apply(o: Any?): Timestamp? {
        var result: Timestamp? = null
        // The cast sits outside the try, so a non-String input throws ClassCastException to the
        // caller instead of being logged.
        val json = o as String?

        try {
            when {
                json.isNullOrEmpty() -> {
                    val logger = AdLogger.getLogger(SceneStringDecoder.decode(byteArrayOf(), 31))
                    logger.error(ByteStringDecoder.decode(byteArrayOf(), 168) + cacheKey + SceneStringDecoder.decode(byteArrayOf(), 60))
                }
                else -> {
                    // valueType decides which concrete class Gson builds, and a JSON null literal
                    // leaves result null.
                    result = AppComponentHolder.baseAppComponent.gson().fromJson<Timestamp>(json, valueType)

                    // a value cached on another day gets a fresh timestamp
                    if (DateUtils.isDifferentDay(result?.timestamp) && result != null) {
                        result.refresh()
                    }

                    val logger = AdLogger.getLogger(SceneStringDecoder.decode(byteArrayOf(), 31))
                    logger.debug(ByteStringDecoder.decode(byteArrayOf(), 4) + (result?.javaClass?.simpleName ?: ByteStringDecoder.decode(byteArrayOf(), 148)) + ByteStringDecoder.decode(byteArrayOf(), 233) + result?.timestamp)
                    val infoLogger = AdLogger.getLogger(SceneStringDecoder.decode(byteArrayOf(), 31))
                    infoLogger.info(SceneStringDecoder.decode(byteArrayOf(), 195) + result?.toString())
                }
            }
        } catch (e: Exception) {
            val logger = AdLogger.getLogger(SceneStringDecoder.decode(byteArrayOf(), 31))
            logger.error(SceneStringDecoder.decode(byteArrayOf(), 53) + e.message)
        }
        // Null when the input was null or empty or failed to parse.
        return result
    }
}
