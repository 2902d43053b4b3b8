package app.anim.fly

import app.kv.strings.StringDecoder

object Holder {
    init {
        StringDecoder.decode(byteArrayOf(), 149)
    }
}
