/*
 * Unchecked exception that keeps a changeable detail message and reports it, after a decoded
 * prefix, as its localized message.
 */
package com.mc.cpyr.guide.config

import obfuscated.strings.codec.primary.StringDecoder

class BuildException(mDetailMessage: String) : RuntimeException() {
    /**
     * Returns the detail message.
     */
    var mDetailMessage: String = mDetailMessage

    private val serialVersionUID = 6208777692136933357L

    /**
     * The superclass gets no message, so this override is where mDetailMessage appears.
     */
    override fun getLocalizedMessage(): String {
        return StringDecoder.decode(byteArrayOf((-63).toByte(), (-86).toByte(), 126, (-101).toByte(), (-115).toByte(), 120, (-123).toByte()), 50) + mDetailMessage
    }
}
