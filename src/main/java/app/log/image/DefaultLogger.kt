/*
 * Singleton Logger whose tag follows logTag, so changing logTag relabels later records.
 */
package app.log.image

import app.log.hub.Logger
import support.strings.ByteStringDecoder

object DefaultLogger : Logger() {
    var logTag: String = ByteStringDecoder.decode(byteArrayOf(), 36)

    override val tag: String
        get() = logTag
}
