package lib.shared.data.core.memory.holder

import java.util.concurrent.ConcurrentHashMap

// Hands lists from one page to the next in memory (the junk found, the files to clean).
class MemoryCache private constructor() {

    private val values = ConcurrentHashMap<String, Any>()

    fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any) {
        values[key] = value
    }

    fun remove(key: String): Any? = values.remove(key)

    companion object {
        private val instance = MemoryCache()

        @JvmStatic
        fun getInstance(): MemoryCache = instance
    }
}
