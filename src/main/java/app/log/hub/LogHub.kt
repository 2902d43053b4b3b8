/*
 * Routes log records to one LogListener: a lazily built singleton holds the listener as its value
 * and forwards each onLog call only while enabled is true.
 */
package app.log.hub

import app.service.ValueHolder
import core.strings.StringDecoder

public class LogHub : ValueHolder<LogListener>(), LogListener {

    public companion object {
        private val instanceHolder = lazy { LogHub() }

        init {
            // Decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 201)
        }

        @JvmStatic
        public fun getInstance(): LogHub = instanceHolder.value
    }

    public var enabled: Boolean = true

    override fun onLog(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        // With no listener set, value is null and the record is dropped.
        value?.onLog(priority, tag, message, throwable)
    }

}
