package app.dp.ui.setup

import app.kv.strings.StringDecoder as ByteStringDecoder

object ConfigHolder {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 6)
    }
}
