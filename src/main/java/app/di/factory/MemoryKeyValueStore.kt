package app.di.factory

import java.util.concurrent.ConcurrentHashMap

// Keeps the values in memory for the life of the process.
class MemoryKeyValueStore : KeyValueStore {
    private val values = ConcurrentHashMap<String, String>()

    override fun getValue(key: String): String = values[key] ?: throw NoSuchElementException(key)

    override fun putValue(key: String, value: String) {
        values[key] = value
    }
}
