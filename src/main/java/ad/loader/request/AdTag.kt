package ad.loader.request

import app.log.hub.Logger
import app.util.text.codec.bytes.ByteStringDecoder

object AdTag : Logger() {

    @JvmField
    var tag2 = ByteStringDecoder.decode(byteArrayOf(), 229)

    override fun getTag(): String = tag2
}
