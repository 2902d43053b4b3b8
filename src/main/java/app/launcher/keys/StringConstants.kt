/*
 * Holds string constants, each decoded once on first access in declaration order from a byte array
 * and a number passed to one of four decoding helpers. LaunchBuilder compares its referrer with
 * STRING_3 to choose how it starts AppBase.
 */
package app.launcher.keys

import app.core.common.strings.StringCipher
import app.crypto.bytes.BytesDecoder
import app.crypto.text.TextDecoder
import app.kv.strings.StringDecoder

object StringConstants {

    /**
     * Takes no arguments, unlike every other field here.
     */
    @JvmField val STRING_1: String = StringCipher.decodeString8()
    @JvmField val STRING_2: String = run { val data = byteArrayOf(); StringCipher.decodeInPlace(data, 189); String(data, Charsets.UTF_8) }
    @JvmField val STRING_3: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 2, data, Charsets.UTF_8) }
    @JvmField val STRING_4: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 21, data, Charsets.UTF_8) }
    @JvmField val STRING_5: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 221, data, Charsets.UTF_8) }

    /**
     * Decodes only for side effects; the result is dropped, and it runs between STRING_5 and
     * STRING_6 during initialization.
     */
    init {
        TextDecoder.decode(byteArrayOf(), 234)
    }

    @JvmField val STRING_6: String = run { val data = byteArrayOf(); BytesDecoder.decodeBytes(data, 110, data, Charsets.UTF_8) }
    @JvmField val STRING_7: String = TextDecoder.decode(byteArrayOf(), 123)
    @JvmField val PACKAGE_NAME: String = StringDecoder.decodeString(byteArrayOf(), 75)
    @JvmField val ACTION_INSTALL: String = TextDecoder.decode(byteArrayOf(), 42)
    // The home tools handler key the phone-screen card reads (hidden like the others: "").
    @JvmField val ACTION_KEY: String = ""
}
