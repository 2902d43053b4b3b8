/*
 * Holds two strings decoded once, when this object is first initialized.
 */
package app.auth.session

import app.util.text.ByteStringDecoder

/**
 * 常量
 */
internal object ConfigConstants {
    val KEY_LOGIN: String = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(-43, -28), 166)
    val TERMINAL: String = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 22)
}
