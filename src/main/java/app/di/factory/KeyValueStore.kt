package app.di.factory

// A store of string values by key.
interface KeyValueStore {
    fun getValue(key: String): String

    fun putValue(key: String, value: String)
}
