/*
 * A singleton whose first load runs one decoder call and discards the result.
 */
package app.dp.ui.setup

import app.text.plain.codec.bytes.ByteStringDecoder

object ConfigHolder {
    @JvmField
    val instance: ConfigHolder = this

    init {
        ByteStringDecoder.decode(byteArrayOf(), 6)
    }
}
