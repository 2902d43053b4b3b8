package app.base.framework.core.cache.session

// Values handed from one screen to the next within this process.
class SessionCache {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @JvmStatic
        var instance: SessionCache? = null
    }
}
