/*
 * Holds the string keys under which LaunchBuilder.launch writes its settings into the shared
 * RequestParams instance. Each key is computed once, when the object is first accessed. It is
 * computed by passing a byte array and a number to one of three decoding helpers and turning the
 * output into a String. Fields initialize in declaration order, and the init block runs after
 * ANIMATED_KEY and before MODE_KEY. @JvmField exposes every key as a plain static field to Java
 * callers.
 */
package app.launcher.keys

import app.core.common.strings.StringCipher
import app.crypto.bytes.BytesDecoder
import app.kv.strings.StringDecoder

object ExtraKeys {
    // Keys for the values the launch builder stores in RequestParams
    @JvmField val REFERRER_KEY: String = run { val data = byteArrayOf(); StringCipher.decodeInPlace(data, 181); String(data, Charsets.UTF_8) }
    @JvmField val FRAGMENT_KEY: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 113, data, Charsets.UTF_8) }
    @JvmField val FLAG_KEY: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 113, data, Charsets.UTF_8) }
    @JvmField val SHOW_ALERT_KEY: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 203, data, Charsets.UTF_8) }
    @JvmField val ANIMATED_KEY: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 17, data, Charsets.UTF_8) }

    /**
     * Runs a decode only for its side effects; the String it builds is discarded, and an exception
     * here makes the whole object fail to initialize.
     */
    init {
        val data = byteArrayOf()
        StringCipher.decodeInPlace(data, 239)
        String(data, Charsets.UTF_8)
    }

    @JvmField val MODE_KEY: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 124, data, Charsets.UTF_8) }
    @JvmField val DEPTH_KEY: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 202, data, Charsets.UTF_8) }
    @JvmField val PRIORITY_KEY: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 65, data, Charsets.UTF_8) }
    @JvmField val CONTEXT_KEY: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 145, data, Charsets.UTF_8) }
    @JvmField val STACK_KEY: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 201, data, Charsets.UTF_8) }
    @JvmField val EXTRAS_KEY: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 116, data, Charsets.UTF_8) }
    @JvmField val REQUEST_KEY: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 218, data, Charsets.UTF_8) }
    @JvmField val FORCE_NEW_TASK_KEY: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 239, data, Charsets.UTF_8) }
    // The key of the flow path a flow page gets; hidden in this build, so "".
    @JvmField val PATH_KEY: String = ""
    /**
     * StringDecoder returns the String itself, so no separate UTF-8 conversion step is needed
     * here.
     */
    @JvmField val OTHER_KEY: String = StringDecoder.decodeString(byteArrayOf(), 195)
}
