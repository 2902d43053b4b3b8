package app.base.common.core.util.store

// Hands values to the page a route opens: the caller puts them here, the page takes them.
class ParamStore(initial: Map<String, Any?>? = null) {

    private val values = HashMap<String, Any?>(initial.orEmpty())

    @Synchronized
    fun put(key: String, value: Any?) {
        values[key] = value
    }

    @Synchronized
    fun get(key: String): Any? = values[key]

    @Synchronized
    fun remove(key: String): Any? = values.remove(key)

    companion object {
        @JvmStatic
        var instance: ParamStore = ParamStore()
    }
}
