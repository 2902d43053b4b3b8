package app.ui.listener

import common.ByteStringDecoder.StringDecoder

object AppInfoList {
    // Decoded once when the object is loaded; the result is not kept.
    init {
        StringDecoder.decodeString(byteArrayOf(), 252)
    }
}
