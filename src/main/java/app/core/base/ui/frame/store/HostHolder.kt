package app.core.base.ui.frame.store

// Values the hosting pages share by key for the time the process lives.
class HostHolder {

    companion object {
        @JvmStatic
        var instance: HostHolder? = null
    }

    private val values = HashMap<String, Any?>()

    fun read(key: String): Any? = synchronized(values) { values[key] }

    fun write(key: String, value: Any?) {
        synchronized(values) { values[key] = value }
    }
}
