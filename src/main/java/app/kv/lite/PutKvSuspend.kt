package app.kv.lite

import kvraw.KvRaw

suspend fun putKvSuspend(key: String, value: String) = KvRaw.writeRaw(key, value)
