/*
 * Shared logger object, and AD_TAG, AdPlacement and logger all return this same object.
 */
package ad.loader.request

import app.log.hub.Logger
import app.util.text.codec.bytes.ByteStringDecoder

object AdTag : Logger() {

    /**
     * Mutable, and tag reads it on every access.
     */
    @JvmField
    var tag2 = ByteStringDecoder.decode(byteArrayOf(), 229)

    override val tag: String get() = tag2

    val AD_TAG: Logger get() = this

    val AdPlacement: Logger get() = this

    val logger: Logger get() = this
}
