/*
 * Lets Retrofit service methods return CachedCall and fetch it with await, which runs the request
 * on Dispatchers.IO and, in FIRST mode, answers a failure with the last good body stored for the
 * same URL. Factory must be added to Retrofit as a call adapter factory; it claims only CachedCall
 * return types and wraps the raw Call. Every successful body is stored in the shared lastAnswers
 * map, whatever the mode.
 */
package net.request

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.cache.CacheMode
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

// A request that can fall back to the last answer of the same request.
class CachedCall<T>(val call: Call<T>) {

    object Factory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null lets Retrofit try its next factory for any other return type.
            if (getRawType(returnType) != CachedCall::class.java) return null
            // The body type is the first type argument: for CachedCall<User>, Retrofit converts
            // responses to User. A raw CachedCall fails this cast.
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, CachedCall<Any>> {
                override fun responseType(): Type = bodyType

                override fun adapt(call: Call<Any>): CachedCall<Any> = CachedCall(call)
            }
        }
    }

    companion object {
        /**
         * Shared across all calls and keyed only by full URL, query included, so two requests with
         * the same URL but a different method or body share one entry.
         */
        val lastAnswers = ConcurrentHashMap<String, Any>()
    }
}

suspend fun <T> CachedCall<T>.await(mode: CacheMode): T = withContext(Dispatchers.IO) {
    val key = call.request().url.toString()
    try {
        // clone lets the same CachedCall be awaited more than once, since a Retrofit Call can
        // execute only once.
        val response = call.clone().execute()
        val body = response.body()
        // A non-2xx status or a missing body is handled like a network failure, so FIRST can still
        // fall back.
        if (!response.isSuccessful || body == null) throw HttpException(response)
        CachedCall.lastAnswers[key] = body
        body
    } catch (e: Exception) {
        @Suppress("UNCHECKED_CAST")
        val cached = if (mode == CacheMode.FIRST) CachedCall.lastAnswers[key] as T? else null
        // With no stored answer, or in NETWORK_ONLY, the original exception is rethrown.
        cached ?: throw e
    }
}
