/*
 * Holds lazily created objects: one shared ComponentHolder instance, one DefaultFlags per holder,
 * and an AppConfig store that starts as null.
 */
package app.cache.debug.provider

import app.config.api.AppConfig
import app.sdk.tools.debug.flags.impl.DefaultFlags
import codec.bytes.ByteStringDecoder

class ComponentHolder {
    companion object {
        @JvmField
        val factory = lazy { ComponentHolder() }

        init {
            // The decoded value is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 204)
        }
    }

    @JvmField
    val scopeFactory = lazy { DefaultFlags() }

    @JvmField
    var store: AppConfig? = null
}
