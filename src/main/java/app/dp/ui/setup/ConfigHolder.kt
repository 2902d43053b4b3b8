package app.dp.ui.setup

import app.text.plain.codec.bytes.ByteStringDecoder

object ConfigHolder {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 6)
    }
}
