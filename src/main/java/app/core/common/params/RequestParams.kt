package app.core.common.params

// Values handed from one page to the next inside the process (they need not be parcelable).
class RequestParams(private val parent: RequestParams?) {

    companion object {
        @JvmStatic
        var instance: RequestParams? = null
    }

    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        synchronized(values) { values[key] = value }
    }

    fun get(key: String): Any? = synchronized(values) { if (values.containsKey(key)) values[key] else parent?.get(key) }

    fun remove(key: String): Any? = synchronized(values) { values.remove(key) }
}
