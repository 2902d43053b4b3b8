/*
 * Decodes one string when the object first initializes and discards the result.
 */
package app.anim.fly

import app.util.text.codec.strings.StringDecoder

object Holder {
    init {
        StringDecoder.decode(byteArrayOf(), 149)
    }
}
