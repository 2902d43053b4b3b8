/*
 * Suspending wrapper that returns whatever KvRaw.readRaw gives for the key, including null.
 */
package app.kv.lite

import kvraw.KvRaw

suspend fun getKvRawSuspend(key: String): String? = KvRaw.readRaw(key)
